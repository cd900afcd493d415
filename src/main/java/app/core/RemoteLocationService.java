package app.core;

import android.os.IInterface;

/**
 * The remote location service interface a ServiceClientImpl hands out.
 */
interface RemoteLocationService extends IInterface {
}
