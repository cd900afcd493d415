package app.core;

import android.content.Context;
import android.content.ServiceConnection;

/**
 * The process's ServiceBinder: binds and unbinds through the application context, with the
 * identifier's intent and its flags as the bind flags.
 */
final class LocalServiceBinder extends ServiceBinder {
    private final Context context;

    LocalServiceBinder(Context context) {
        this.context = context;
    }

    @Override
    protected boolean bindService(ServiceIdentifier identifier, ServiceConnection connection, String callerName) {
        return context.bindService(identifier.createIntent(context), connection, identifier.getFlags());
    }

    @Override
    protected void unbindService(ServiceIdentifier identifier, ServiceConnection connection, String callerName) {
        context.unbindService(connection);
    }
}
