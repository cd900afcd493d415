package app.core;

/**
 * Posted once the server has saved a profile update (type = the profile field, value = the new
 * value, e.g. the chosen account); the earn grid and the edit profile screen mark that row claimed.
 */
public final class ProfileUpdateEvent {
    public final int type;
    public final String value;
    public final boolean claimed;

    public ProfileUpdateEvent(int type, String value) {
        this.type = type;
        this.value = value;
        this.claimed = true;
    }
}
