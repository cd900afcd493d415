/*
 * Gives access to a remote service interface and releases the connection behind it.
 */
package app.core;

import android.os.DeadObjectException;
import android.os.IInterface;

public interface ServiceClient<T extends IInterface> {
   T getService() throws DeadObjectException;

   void release();
}
