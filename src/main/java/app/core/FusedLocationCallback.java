package app.core;

import android.os.IInterface;

/**
 * Remote callback of the fused location provider; location requests carry it as a binder.
 */
public interface FusedLocationCallback extends IInterface {
}
