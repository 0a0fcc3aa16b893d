package com.landevan.veldetor;

/**
 * Records which campaign a message belongs to. The message type is mapped to a source code through
 * the tracker. In the foreground the tracker restarts the session with that campaign; in the
 * background the values are only written to preferences, where they stay until the next session
 * close resets them.
 */
class SpecificationsHandler {

    private final PreferencesRepository preferences;
    private final ApplicationLifecycleObserver lifecycleObserver;
    private final AnalyticsTracker tracker;

    SpecificationsHandler(PreferencesRepository preferences, ApplicationLifecycleObserver lifecycleObserver, AnalyticsTracker tracker) {
        this.preferences = preferences;
        this.lifecycleObserver = lifecycleObserver;
        this.tracker = tracker;
    }

    void recordCampaign(Specifications specification) {
        int campaignId = specification.getCampaignId();
        int messageType = specification.getMessageType();
        messageType = tracker.mapMessageType(messageType);
        // In the foreground a session is running, so it is closed and reopened to carry the
        // campaign. In the background the session was already closed, so only the stored values
        // change.
        if (lifecycleObserver.isInForeground()) {
            tracker.setSessionState(campaignId, messageType);
        } else {
            preferences.setCampaignId(campaignId);
            preferences.setMessageSource(messageType);
        }
    }
}
