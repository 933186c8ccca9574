/*
 * Passes an event to the Analytics singleton for storage.
 */
package app.support;

import manager.Analytics;

public class EventRecorder {
    public static void recordEvent(String module, String eventName, long eventValue, String clientKey, String clientVersion) {
        // The numeric value is stored in its decimal string form.
        Analytics.getInstance().saveEvent(module, eventName, "" + eventValue, clientKey, clientVersion);
    }
}
