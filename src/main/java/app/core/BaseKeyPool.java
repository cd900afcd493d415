/*
 * Abstract holder of a queue sized for 20 Cancelable items, with subclasses supplying create().
 */
package app.core;

import com.bumptech.glide.util.Util;
import java.util.Queue;

abstract class BaseKeyPool<T extends Cancelable> {
  final Queue<T> pool = Util.createQueue(20);

  abstract T create();
}
