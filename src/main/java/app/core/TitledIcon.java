/*
 * Plain holder pairing a title and subtitle with a Drawable icon in three public, mutable fields.
 */
package app.core;

import android.graphics.drawable.Drawable;

final public class TitledIcon {

   public String title;
   public String subtitle;
   public Drawable icon;

   public TitledIcon(String title, String subtitle, Drawable icon) {
      this.title = title;
      this.subtitle = subtitle;
      this.icon = icon;
   }
}
