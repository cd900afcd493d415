/*
 * Binds and unbinds services identified by action, package and flags through one shared instance.
 * getInstance creates a LocalServiceBinder once under a lock; bindByName and unbindByName wrap
 * their arguments in a ServiceIdentifier and delegate to the abstract bindService and
 * unbindService. ServiceIdentifier is a value key whose equals and hashCode cover action, package,
 * component and flags, so identifiers built from the same arguments compare equal.
 */
package app.core;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.text.TextUtils;

import java.util.Arrays;

public abstract class ServiceBinder {
    private static ServiceBinder instance;
    private static final Object lock = new Object();

    public static ServiceBinder getInstance(Context context) {
        synchronized(lock) {
            if(instance == null) {
                // The application context keeps this long-lived instance from holding a
                // shorter-lived context such as an Activity.
                instance = new LocalServiceBinder(context.getApplicationContext());
            }
        }
        return instance;
    }

    protected abstract boolean bindService(ServiceIdentifier identifier, ServiceConnection connection, String callerName);

    protected abstract void unbindService(ServiceIdentifier identifier, ServiceConnection connection, String callerName);

    /**
     * The ServiceIdentifier constructor throws IllegalArgumentException for an empty or null
     * action or package before any binding is attempted.
     */
    public boolean bindByName(String action, String packageName, int flags, ServiceConnection connection, String callerName) {
        return this.bindService(new ServiceIdentifier(action, packageName, flags), connection, callerName);
    }

    public void unbindByName(String action, String packageName, int flags, ServiceConnection conn, String callerName) {
        this.unbindService(new ServiceIdentifier(action, packageName, flags), conn, callerName);
    }

    public static final class ServiceIdentifier {
        private final String action;
        private final String packageName;
        private final ComponentName component;
        private final int flags;

        public ServiceIdentifier(String action, String packageName, int flags) {
            // TextUtils.isEmpty is true for both null and the empty string, so either is rejected.
            if (TextUtils.isEmpty(action)) {
                throw new IllegalArgumentException("Given String is empty or null");
            }
            this.action = action;

            if(TextUtils.isEmpty(packageName)) {
                throw new IllegalArgumentException("Given String is empty or null");
            }
            this.packageName = packageName;
            // The component is always null from this constructor; with action guaranteed non-null,
            // toString returns the action and createIntent takes the action branch.
            this.component = null;
            this.flags = flags;
        }

        @Override
        public final int hashCode() {
            // Hashes the same four fields that equals compares, so equal identifiers get equal
            // hash codes.
            return Arrays.hashCode(new Object[]{this.action, this.packageName, this.component, Integer.valueOf(this.flags)});
        }

        @Override
        public final boolean equals(Object otherObject) {
            boolean result;
            // The same instance is equal at once; otherwise each field is compared null-safely and
            // the first mismatch gives false.
            if(this != otherObject) {
                if(!(otherObject instanceof ServiceIdentifier)) {
                    result = false;
                } else {
                    ServiceIdentifier otherIdentifier = (ServiceIdentifier)otherObject;
                    String otherAction = otherIdentifier.action;
                    if(this.action == otherAction || this.action != null && this.action.equals(otherAction)) {
                        String otherPackageName = otherIdentifier.packageName;
                        if(this.packageName == otherPackageName || this.packageName != null && this.packageName.equals(otherPackageName)) {
                            ComponentName otherComponent = otherIdentifier.component;
                            if(this.component == otherComponent || this.component != null && this.component.equals(otherComponent)) {
                                int otherFlags = otherIdentifier.flags;
                                if(this.flags == otherFlags) {
                                    result = true;
                                } else {
                                    result = false;
                                }
                            } else {
                                result = false;
                            }
                        } else {
                            result = false;
                        }
                    } else {
                        result = false;
                    }
                }
            } else {
                result = true;
            }
            return result;
        }

        @Override
        public final String toString() {
            return this.action == null?this.component.flattenToString():this.action;
        }

        public final int getFlags() {
            return this.flags;
        }

        public final ComponentName getComponent() {
            return this.component;
        }

        public final String getPackageName() {
            return this.packageName;
        }

        public final Intent createIntent(Context context) {
            // setPackage limits the action intent to services in packageName, so another package's
            // service with the same action is not matched.
            return this.action != null ? new Intent(this.action).setPackage(this.packageName) : new Intent().setComponent(this.component);
        }
    }
}
