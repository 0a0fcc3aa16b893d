/*
 * Records analytics events for sessions, messages, tags, screens and clicks, and uploads them.
 * Each tracking method checks the tracking settings (and, for client events, the clients-tracking
 * preference), builds an event with the factory, and adds it to the event store on the executor.
 * The app lifecycle drives sessions: going to the foreground opens a session and refreshes device
 * info, and going to the background closes it. Session state and timestamp are kept in
 * preferences, so an open or close that is missing from a previous run is filled in with a
 * synthetic event. A UUID change starts a periodic task that uploads stored events in batches.
 */
package com.landevan.veldetor;

import com.landevan.veldetor.model.Event;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

@SuppressWarnings("WeakerAccess") public class AnalyticsTracker {

    /**
     * True while an upload batch is in flight, so uploadEvents refuses to start a second one;
     * either upload callback clears it.
     */
    private boolean uploading = false;
    /**
     * Keeps scheduleUploads from registering more than one fixed-delay task per instance.
     */
    private boolean uploadScheduled = false;
    private final RequestFactory eventFactory;
    private final PreferencesRepository preferences;
    private final AppInfo deviceInfo;
    private final DeviceInfoProvider userProfile;
    private final Executor executor;
    private final MessageRepositoryGateway uploader;
    private final EventStore eventStore;
    private final PairCallback scheduler;
    /**
     * Supplies the per-feature switches that gate each tracking path; a disabled switch makes the
     * method return without building an event.
     */
    private final AssetsRepository trackingSettings;

    AnalyticsTracker(Executor executor, ApplicationLifecycleObserver lifecycleObserver, RequestFactory eventFactory, PreferencesRepository preferences, MessageRepositoryGateway uploader, EventStore eventStore, PairCallback scheduler, RegistrationManager registrationManager, AssetsRepository trackingSettings, DeviceInfoProvider userProfile, AppInfo deviceInfo) {
        this.executor = executor;
        this.eventFactory = eventFactory;
        this.preferences = preferences;
        this.uploader = uploader;
        this.eventStore = eventStore;
        this.scheduler = scheduler;
        this.trackingSettings = trackingSettings;
        this.userProfile = userProfile;
        this.deviceInfo = deviceInfo;

        // Any UUID change starts periodic uploads, but scheduleUploads sets a flag, so only the
        // first change registers a task.
        registrationManager.addUuidChangeListener(uuid -> onCredentialsUpdated(uuid));
        lifecycleObserver.addListener(new ApplicationLifecycleObserver.LifecycleListener() {
            @Override public void onForeground() {
                // The session is opened before the device-info update, so the open event is queued
                // even if the device has no UUID yet.
                openSession();
                updateDeviceInfo();
            }

            @Override public void onBackground() {
                closeSession();
                // Called right after the session-close event is queued; the arguments 100 and 0
                // are passed as they stand.
                scheduler.onPair(100, 0);
            }
        });
    }

    /**
     * Ends the current session. The event is queued on the executor, while the preference updates
     * run on the calling thread.
     */
    void closeSession() {
        if (!trackingSettings.isAnalyticsAllowed()) return;
        int sessionState = preferences.getSessionState();
        // A stored CLOSE state means the last recorded session already ended with no open after
        // it. For example, two background transitions with no foreground between them lead here,
        // and a synthetic open is emitted first so the opens and closes stay paired.
        if (sessionState == Event.Type.TYPE_SESSION_CLOSE.getValue()) {
            sendPreviousSessionEnd();
        }
        final Event event = eventFactory.buildSessionCloseEvent();
        Logger.Companion.d("Analytics", event.toString());
        executor.execute(new Runnable() {
            @Override public void run() {
                storeSessionCloseEvent(event);
            }
        });
        // Campaign is reset to -1 and source to 0 only after the close event has been built. Any
        // attribution for the next session must therefore be written after this call, as
        // setSessionState does.
        preferences.setCampaignId(-1);
        preferences.setMessageSource(0);
        // The stored state and the event time let the next openSession tell whether this close was
        // recorded.
        preferences.setSessionState(Event.Type.TYPE_SESSION_CLOSE.getValue());
        preferences.setSessionTimestamp(event.getTime());
    }

    /**
     * Emits the close that a session left open never got, for example when the process ended while
     * the app was in the foreground. It does not write the session state, because openSession
     * overwrites it straight away.
     */
    private void closeStaleSession() {
        if (!trackingSettings.isAnalyticsAllowed()) return;
        long timestamp = preferences.getSessionTimestamp();
        final Event event = eventFactory.buildSessionCloseEvent();
        // Places the close just after the last recorded session transition: a stored timestamp of
        // 5000 gives a close at 5001.
        event.setTime(timestamp + 1);
        Logger.Companion.d("Analytics", event.toString());
        executor.execute(new Runnable() {
            @Override public void run() {
                storeSessionEvent(event);
            }
        });
        preferences.setCampaignId(-1);
        preferences.setMessageSource(0);
    }

    /**
     * Starts a new session id and stores an open event for it. Only closeSession calls it, when it
     * finds a CLOSE state already stored.
     */
    private void sendPreviousSessionEnd() {
        if (!trackingSettings.isAnalyticsAllowed()) return;
        String sessionId = UUID.randomUUID().toString();
        preferences.setSessionId(sessionId);
        final Event event = eventFactory.buildSessionOpenEvent();
        // Backdated by one so that the synthetic open sorts before the close event, which
        // closeSession builds right afterwards.
        event.setTime(event.getTime() - 1);
        Logger.Companion.d("Analytics", event.toString());
        executor.execute(new Runnable() {
            @Override public void run() {
                storeCampaignEvent(event);
            }
        });
    }

    /**
     * Starts a session. If the stored state is still OPEN, the earlier session is closed first
     * with a close event dated from its stored timestamp.
     */
    void openSession() {
        if (!trackingSettings.isAnalyticsAllowed()) return;
        int sessionState = preferences.getSessionState();
        if (sessionState == Event.Type.TYPE_SESSION_OPEN.getValue()) {
            closeStaleSession();
        }
        // Every session gets a fresh random id, stored before the open event is built.
        final String sessionId = UUID.randomUUID().toString();
        preferences.setSessionId(sessionId);
        final Event event = eventFactory.buildSessionOpenEvent();
        Logger.Companion.d("Analytics", event.toString());
        executor.execute(new Runnable() {
            @Override public void run() {
                storeSessionOpenEvent(event);
            }
        });
        // Marks the session as OPEN so that the next closeSession or openSession can detect a
        // missing counterpart.
        preferences.setSessionState(Event.Type.TYPE_SESSION_OPEN.getValue());
        preferences.setSessionTimestamp(event.getTime());
    }

    /**
     * Queues a banner-open event without checking any tracking setting and without logging it.
     */
    void trackMessageEvent(int campaignId, String token, int messageType) {
        final Event event = eventFactory.buildOpenBannerEvent(campaignId, token, messageType);
        executor.execute(new Runnable() {
            @Override public void run() {
                storeMessageEvent(event);
            }
        });
    }

    /**
     * Sends a message action straight to the uploader, not through the event store. Nothing is
     * sent when no device UUID is stored or when the switch for that type is off; types without a
     * case below pass through unchecked.
     */
    void trackMessageAction(Event.Type type, int campaignId, int messageType, long messageActionTimestamp) {

        String deviceUuid = preferences.getDeviceUuid();
        if (deviceUuid == null) {
            return;
        }

        switch (type) {
            case TYPE_MESSAGE_DISMISS:
                if (!trackingSettings.isMessageDismissedAnalyticsAllowed()) return;
                break;

            case TYPE_MESSAGE_RECEIVE:
                if (!trackingSettings.isMessageReceivedAnalyticsAllowed()) return;
                break;

            case TYPE_MESSAGE_READ:
                if (!trackingSettings.isMessageReadAnalyticsAllowed()) return;
                break;

            case TYPE_RICH_PAGE_CLOSE:
                if (!trackingSettings.isCloseRichPageAnalyticsAllowed()) return;
                break;

        }

        // The result of the upload is ignored, and the event is not kept for a later retry.
        uploader.uploadEvent(type, campaignId, messageType, messageActionTimestamp, new Completable() {
            @Override public void onError(Throwable error) {
                // do nothing
            }

            @Override public void onComplete() {
                // do nothing
            }
        });
    }

    /**
     * Maps a message type to the message-source code stored in preferences: 0 and 2 give 1, 1
     * gives 2, and any other value, for example 7, gives 0.
     */
    int mapMessageType(int messageType) {
        switch (messageType) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 1;
            default:
                return 0;
        }
    }

    /**
     * Restarts the session so that the new one carries the given campaign. closeSession resets the
     * campaign to -1, so the values must be set between the close and the open.
     */
    void setSessionState(int campaignId, int messageSource) {
        closeSession();
        preferences.setCampaignId(campaignId);
        preferences.setMessageSource(messageSource);
        openSession();
    }

    /**
     * Client events need both their feature switch and the clients-tracking preference, which
     * defaults to true.
     */
    void trackCustomEvent(String key, String value) {
        if (!trackingSettings.isTagAnalyticsAllowed()) return;
        if (!preferences.isClientsTracking()) return;
        final Event event = eventFactory.buildTagEvent(key, value);
        Logger.Companion.d("Analytics", event.toString());
        executor.execute(new Runnable() {
            @Override public void run() {
                storeTrackEvent(event);
            }
        });
    }

    void trackScreen(String name) {
        if (!trackingSettings.isScreenAnalyticsAllowed()) return;
        if (!preferences.isClientsTracking()) return;
        final Event event = eventFactory.buildScreenNameEvent(name);
        Logger.Companion.d("Analytics", event.toString());
        executor.execute(new Runnable() {
            @Override public void run() {
                storeUserEvent(event);
            }
        });
    }

    void trackClick(String key, String value) {
        if (!trackingSettings.isActionAnalyticsAllowed()) return;
        if(!preferences.isClientsTracking()) return;
        final Event event = eventFactory.buildActionEvent(key, value);
        Logger.Companion.d("Analytics", event.toString());
        executor.execute(new Runnable() {
            @Override public void run() {
                storeDismissEvent(event);
            }
        });
    }

    /**
     * Uploads every stored event as one batch. It is synchronized so that the scheduled task and
     * direct callers test and set the uploading flag one at a time. It stops early when analytics
     * is off, an upload is running, no device UUID is stored, or the store is empty.
     */
    synchronized void uploadEvents() {
        if (!trackingSettings.isAnalyticsAllowed()) return;
        if (uploading) {
            Logger.Companion.d("Analytics", "is already uploading");
            return;
        }
        final String deviceUuid = preferences.getDeviceUuid();
        if (deviceUuid == null) return;
        final List<Event> events = eventStore.getEvents();
        if (events.isEmpty()) return;
        // Events stored before the device had a UUID get it now; events that already carry a UUID
        // keep it.
        assignUuid(events, deviceUuid);
        uploading = true;
        // On error the events stay in the store and the next scheduled run sends them again.
        uploader.uploadEvents(events, new Completable() {
            @Override public void onError(Throwable error) {
                uploading = false;
            }

            @Override public void onComplete() {
                executor.execute(new Runnable() {
                    @Override public void run() {
                        removeUploaded(events);
                    }
                });
                uploading = false;
            }

            private void removeUploaded(List<Event> events) {
                // Removal is by count: the store is asked to drop events.size() events, not those
                // particular objects.
                eventStore.removeEvents(events.size());
            }
        });
    }

    void scheduleUploads() {
        // The executor must be a ScheduledExecutorService, or the cast throws. The task runs
        // immediately, then one minute after each previous run finishes.
        if (!uploadScheduled) {
            ((ScheduledExecutorService) executor).scheduleWithFixedDelay(new Runnable() {
                @Override public void run() {
                    uploadEvents();
                }
            }, 0, 1, TimeUnit.MINUTES);
            uploadScheduled = true;
        }
    }

    /**
     * Like the other store helpers below, this only adds the event to the store, and it is always
     * called from a task on the executor.
     */
    private void storeUserEvent(Event event) {
        eventStore.addEvent(event);
    }

    private void storeTrackEvent(Event event) {
        eventStore.addEvent(event);
    }

    private void storeDismissEvent(Event event) {
        eventStore.addEvent(event);
    }

    private void storeMessageEvent(Event event) {
        eventStore.addEvent(event);
    }

    private void storeCampaignEvent(Event event) {
        eventStore.addEvent(event);
    }

    private void storeSessionEvent(Event event) {
        eventStore.addEvent(event);
    }

    private void storeSessionOpenEvent(Event event) {
        eventStore.addEvent(event);
    }

    private void storeSessionCloseEvent(Event event) {
        eventStore.addEvent(event);
    }

    /**
     * Changes only events whose UUID is empty; a non-empty UUID is never overwritten.
     */
    private void assignUuid(List<Event> events, String uuid) {
        for (Event event : events) {
            if (!event.getUuid().equals("")) {
                continue;
            }
            event.setUuid(uuid);
        }
    }

    /**
     * The UUID passed in is not used; the upload path reads the UUID from preferences when it
     * runs.
     */
    private void onCredentialsUpdated(String deviceUuid) {
        scheduleUploads();
    }

    /**
     * Reports the device as online, and after success caches the OS SDK version, app version,
     * library version, model and brand in preferences. It does nothing when no device UUID is
     * stored, and errors are ignored.
     */
    private void updateDeviceInfo() {
        String uuid = preferences.getDeviceUuid();
        if (uuid == null) return;
        uploader.setDeviceOnline(new Completable() {
            @Override public void onError(Throwable error) {
            }

            @Override public void onComplete() {
                Integer osVersion = userProfile.getSdkVersion();
                String appVersion = deviceInfo.getAppVersion();
                String libVersion = deviceInfo.getLibraryVersion();
                String deviceModel = userProfile.getModel();
                String deviceManufacturer = userProfile.getBrand();
                preferences.setAppVersion(appVersion);
                preferences.setOsVersion(osVersion);
                preferences.setLibraryVersion(libVersion);
                preferences.setDeviceModel(deviceModel);
                preferences.setDeviceManufacturer(deviceManufacturer);
            }
        });
    }
}
