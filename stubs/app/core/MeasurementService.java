package app.core;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in: the Play Services measurement service and its worker (the measurement engine is not
 * served here). Its worker takes every call and records nothing: lookups find nothing and no event
 * is encoded.
 */
final class MeasurementService {
    final Worker worker = new Worker();

    /** Events go on unchanged. */
    EventParcel adjustEvent(EventParcel event, ReferrerDetails details) {
        return event;
    }

    static final class Worker {
        private final Components components = new Components();
        private final Storage storage = new Storage();

        void ensureInitialized() {
        }

        void processRecord(ReferrerRecord record, ReferrerDetails details) {
        }

        void applyDetails(ReferrerDetails details) {
        }

        void storeRecord(ReferrerRecord record) {
        }

        void applyRecord(ReferrerRecord record) {
        }

        void setAttribute(UserAttributeParcel attribute, ReferrerDetails details) {
        }

        void clearAttribute(UserAttributeParcel attribute, ReferrerDetails details) {
        }

        void logEvent(EventParcel event, String appId) {
        }

        void registerDetails(ReferrerDetails details) {
        }

        void handleEvent(EventParcel event, ReferrerDetails details) {
        }

        void refreshDetails(ReferrerDetails details) {
        }

        /** Nothing is encoded: null. */
        byte[] encodeEvent(EventParcel event, String appId) {
            return null;
        }

        Components getComponents() {
            return components;
        }

        Storage getStorage() {
            return storage;
        }
    }

    static final class Components {
        private final Tracker tracker = new Tracker();

        Tracker getTracker() {
            return tracker;
        }
    }

    static final class Tracker {
        void update(String key, TrackedEntry entry) {
        }
    }

    /** Holds no records and no attributes. */
    static final class Storage {
        List<ReferrerRecord> findRecords(String appId, String origin, String name) {
            return Collections.emptyList();
        }

        List<UserAttributeParcel> findAttributes(String appId, String origin, String name) {
            return Collections.emptyList();
        }

        List<UserAttributeParcel> findAllAttributes(String appId) {
            return Collections.emptyList();
        }
    }
}
