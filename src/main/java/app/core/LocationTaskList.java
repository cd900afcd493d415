package app.core;

/**
 * Binds BaseResultTask to LocationSettingsResult and adds no members.
 */
public final class LocationTaskList extends BaseResultTask<LocationSettingsResult> {
}
