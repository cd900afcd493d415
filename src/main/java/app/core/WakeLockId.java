/*
 * Holds fields that describe a wake lock event and builds a lock id string from the process id and
 * the wake lock's identity hash.
 */
package app.core;

import android.os.PowerManager;
import android.text.TextUtils;

public final class WakeLockId {
    public  int version;
    public String ownerName;
    public String workSource;
    public String event;
    public  Object payload;

    public WakeLockId(String eventName, String payload, String ownerName) {
        this.version = 0;
        this.ownerName = eventName;
        this.workSource = payload;
        this.event = ownerName;
    }

    public WakeLockId() {
    }

    public static String createLockId(PowerManager.WakeLock wakeLock) {
        // Process id in the high 32 bits and identity hash in the low 32; for example, pid 1234
        // and hash 16 give 5299989643280.
        String lockId = String.valueOf((((long) android.os.Process.myPid()) << 32) | ((long) System.identityHashCode(wakeLock)));
        String suffix = TextUtils.isEmpty(null) ? "" : null;
        String suffixText = String.valueOf(suffix);
        if (suffixText.length() != 0) {
            return lockId.concat(suffixText);
        }
        return new String(lockId);
    }
}
