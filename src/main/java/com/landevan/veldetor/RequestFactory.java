/*
 * Builds request and event model objects for the backend. Each is filled from four sources:
 * session values in PreferencesRepository, the application id and secret in AssetsRepository,
 * device details from DeviceInfoProvider, and app data from AppInfo. The fields are final and the
 * methods only read these sources, so each call reflects their current values. Recurring
 * conventions: many builders replace a null device uuid with an empty string, a stored campaign id
 * of -1 becomes null, -1 dates are left unset, and every event gets a fresh random UUID as its id.
 */
package com.landevan.veldetor;

import com.landevan.veldetor.model.CreateSecureAssociation;
import com.landevan.veldetor.model.DeleteInboxMessage;
import com.landevan.veldetor.model.Event;
import com.landevan.veldetor.model.Event.Type;
import com.landevan.veldetor.model.GetBanner;
import com.landevan.veldetor.model.GetInbox;
import com.landevan.veldetor.model.GetInboxCount;
import com.landevan.veldetor.model.MarkInboxMessageAsUnread;
import com.landevan.veldetor.model.Metadata;
import com.landevan.veldetor.model.ReadInboxMessage;
import com.landevan.veldetor.model.RegisterDevice;
import com.landevan.veldetor.model.UpdateDeviceInfo;
import com.landevan.veldetor.model.add_inbox_message.AddToInbox;
import com.landevan.veldetor.model.add_inbox_message.Message;

import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

class RequestFactory {

    /**
     * Session values: device uuid, token, session id, campaign id, message source, language and
     * idle state.
     */
    private final PreferencesRepository session;
    /**
     * Source of the application id, and of the secret used in registration.
     */
    private final AssetsRepository appConfig;
    private final DeviceInfoProvider deviceInfo;
    private final AppInfo settings;

    RequestFactory(PreferencesRepository session, AssetsRepository appConfig, DeviceInfoProvider deviceInfo, AppInfo settings) {
        this.session = session;
        this.appConfig = appConfig;
        this.deviceInfo = deviceInfo;
        this.settings = settings;
    }

    /**
     * Identifies the message only by message, campaign and application id. No uuid is set, unlike
     * buildMarkAsUnreadWithUuid.
     */
    MarkInboxMessageAsUnread buildMarkAsUnread(int messageId, int campaignId) {
        int applicationId = appConfig.getApplicationId2();

        MarkInboxMessageAsUnread mark = new MarkInboxMessageAsUnread();
        mark.setMessageId(messageId);
        mark.setCampaignId(campaignId);
        mark.setApplicationId(applicationId);

        return mark;
    }

    MarkInboxMessageAsUnread buildMarkAsUnreadWithUuid(int messageId, int campaignId) {
        // A null uuid becomes an empty string, so the request never carries null for it.
        String uuid = (session.getDeviceUuid() != null) ? session.getDeviceUuid() : "";
        int applicationId = appConfig.getApplicationId2();

        MarkInboxMessageAsUnread mark = new MarkInboxMessageAsUnread();
        mark.setUuid(uuid);
        mark.setMessageId(messageId);
        mark.setCampaignId(campaignId);
        mark.setApplicationId(applicationId);

        return mark;
    }

    /**
     * Gathers device and app details into Metadata. The uuid and token are passed as stored,
     * without the empty-string fallback used by the event builders.
     */
    Metadata buildMetadata() {
        String uuid = session.getDeviceUuid();
        String token = session.getToken();
        int osVersion = deviceInfo.getSdkVersion();
        String operatorName = deviceInfo.getOperatorName();
        String operatorCode = deviceInfo.getSimOperator();
        String language = session.getLanguage();
        // Timezone in seconds: the raw offset plus the zone's DST savings, both in milliseconds,
        // divided by 1000. With a raw offset of 3,600,000 and DST savings of 3,600,000, this gives
        // 7200.
        int timezone = (TimeZone.getDefault().getRawOffset() + TimeZone.getDefault().getDSTSavings()) / 1000;
        String appVersion = settings.getAppVersion();
        String libraryVersion = settings.getLibraryVersion();

        Metadata metadata = new Metadata();
        metadata.setUuid(uuid);
        metadata.setToken(token);
        metadata.setOsVersion(osVersion);
        metadata.setOperatorName(operatorName);
        metadata.setOperatorCode(operatorCode);
        metadata.setLanguage(language);
        metadata.setTimezone(timezone);
        metadata.setApplicationVersion(appVersion);
        metadata.setLibraryVersion(libraryVersion);

        return metadata;
    }

    /**
     * Builds a session close event stamped with the current time, taking session id, campaign and
     * message source from the session.
     */
    Event buildSessionCloseEvent() {
        String eventId = UUID.randomUUID().toString();
        String sessionId = session.getSessionId();
        // In the session, -1 means no campaign. The boxed Integer lets the event send null instead
        // of -1.
        Integer campaignId = (session.getCampaignId() != -1) ? session.getCampaignId() : null;
        int messageSource = session.getMessageSource();
        int applicationId = appConfig.getApplicationId2();
        String uuid = (session.getDeviceUuid() != null) ? session.getDeviceUuid() : "";

        Event event = new Event();
        event.setEventId(eventId);
        event.setEventType(Type.TYPE_SESSION_CLOSE);
        event.setSessionId(sessionId);
        event.setCampaignId(campaignId);
        event.setMessageSource(messageSource);
        event.setApplicationId(applicationId);
        event.setUuid(uuid);
        event.setOs(1);
        event.setTime(Utils.currentTimestamp());

        return event;
    }

    /**
     * Read receipt without a uuid or associate id. The WithUuid and ForAssociate variants add
     * those fields.
     */
    ReadInboxMessage buildReadMessage(int messageId, int campaignId) {
        int applicationId = appConfig.getApplicationId2();

        ReadInboxMessage readMessage = new ReadInboxMessage();
        readMessage.setMessageId(messageId);
        readMessage.setCampaignId(campaignId);
        readMessage.setApplicationId(applicationId);

        return readMessage;
    }

    /**
     * Builds a session open event with the same fields as buildSessionCloseEvent, apart from the
     * event type and the time.
     */
    Event buildSessionOpenEvent() {
        String eventId = UUID.randomUUID().toString();
        String sessionId = session.getSessionId();
        Integer campaignId = (session.getCampaignId() != -1) ? session.getCampaignId() : null;
        int messageSource = session.getMessageSource();
        int applicationId = appConfig.getApplicationId2();
        String uuid = (session.getDeviceUuid() != null) ? session.getDeviceUuid() : "";
        // Set one unit before the current timestamp, so this open event orders ahead of any event
        // stamped by Utils.currentTimestamp() at the same moment, such as a matching close.
        long time = Utils.currentTimestamp() - 1;

        Event event = new Event();
        event.setEventId(eventId);
        event.setEventType(Type.TYPE_SESSION_OPEN);
        event.setSessionId(sessionId);
        event.setCampaignId(campaignId);
        event.setMessageSource(messageSource);
        event.setApplicationId(applicationId);
        event.setUuid(uuid);
        event.setOs(1);
        event.setTime(time);

        return event;
    }

    /**
     * Same fields as buildReadMessage, plus the device uuid with the empty-string fallback.
     */
    ReadInboxMessage buildReadMessageWithUuid(int messageId, int campaignId) {
        int applicationId = appConfig.getApplicationId2();
        String uuid = (session.getDeviceUuid() != null) ? session.getDeviceUuid() : "";

        ReadInboxMessage readInboxMessage = new ReadInboxMessage();
        readInboxMessage.setCampaignId(campaignId);
        readInboxMessage.setUuid(uuid);
        readInboxMessage.setApplicationId(applicationId);
        readInboxMessage.setMessageId(messageId);
        
        return readInboxMessage;
    }

    /**
     * Passes the raw device uuid, a null associate id and the flag true. buildSecureAssociationFor
     * passes an associate id and false instead.
     */
    public CreateSecureAssociation buildSecureAssociation() {
        String uuid = session.getDeviceUuid();
        return new CreateSecureAssociation(uuid, null, true);
    }

    /**
     * Deletes one message by message, campaign and application id, with no uuid or associate set.
     */
    DeleteInboxMessage buildDeleteMessage(int messageId, int campaignId) {
        int applicationId = appConfig.getApplicationId2();

        DeleteInboxMessage message = new DeleteInboxMessage();
        message.setMessageId(messageId);
        message.setCampaignId(campaignId);
        message.setApplicationId(applicationId);

        return message;
    }

    /**
     * Deletes by associate id: no message or campaign id is set, only the application id.
     */
    DeleteInboxMessage buildDeleteByAssociate(String associateId) {
        int applicationId = appConfig.getApplicationId2();

        DeleteInboxMessage message = new DeleteInboxMessage();
        message.setApplicationId(applicationId);
        message.setAssociateId(associateId);
        return message;
    }

    /**
     * Targets one message of one associate by combining the fields of buildDeleteMessage and
     * buildDeleteByAssociate.
     */
    DeleteInboxMessage buildDeleteMessageForAssociate(String associateId, int messageId, int campaignId) {
        int applicationId = appConfig.getApplicationId2();

        DeleteInboxMessage message = new DeleteInboxMessage();
        message.setMessageId(messageId);
        message.setCampaignId(campaignId);
        message.setApplicationId(applicationId);
        message.setAssociateId(associateId);
        return message;
    }

    /**
     * Banner open event. Unlike the session events, it takes its campaign id from the caller, so
     * -1 is not turned into null, and it adds the device serial, banner id and area code.
     */
    Event buildOpenBannerEvent(int bannerId, String areaCode, int campaignId) {

        String eventId = UUID.randomUUID().toString();
        String sessionId = session.getSessionId();
        int messageSource = session.getMessageSource();
        int applicationId = appConfig.getApplicationId2();
        String deviceId = deviceInfo.getSerial();
        String uuid = (session.getDeviceUuid() != null) ? session.getDeviceUuid() : "";

        Event event = new Event();
        event.setEventId(eventId);
        event.setEventType(Type.TYPE_OPEN_BANNER);
        event.setSessionId(sessionId);
        event.setCampaignId(campaignId);
        event.setMessageSource(messageSource);
        event.setApplicationId(applicationId);
        event.setDeviceId(deviceId);
        event.setUuid(uuid);
        event.setOs(1);
        event.setTime(Utils.currentTimestamp());
        event.setBannerId(bannerId);
        event.setAreaCode(areaCode);

        return event;
    }

    /**
     * Generic event whose type, campaign and message source come from the caller rather than the
     * session. spentTime is copied unchanged.
     */
    Event buildEvent(Type type, int campaignId, int messageSource, long spentTime) {
        String eventId = UUID.randomUUID().toString();
        // Only rich-page close events carry the session id; every other type sends null.
        String sessionId = (type == Type.TYPE_RICH_PAGE_CLOSE) ? session.getSessionId() : null;
        int applicationId = appConfig.getApplicationId2();
        String uuid = (session.getDeviceUuid() != null) ? session.getDeviceUuid() : "";

        Event event = new Event();
        event.setSpentTime(spentTime);
        event.setEventId(eventId);
        event.setEventType(type);
        event.setSessionId(sessionId);
        event.setCampaignId(campaignId);
        event.setMessageSource(messageSource);
        event.setApplicationId(applicationId);
        event.setUuid(uuid);
        event.setOs(1);
        event.setTime(Utils.currentTimestamp());

        return event;
    }

    /**
     * Key-value action event. Its fields match buildTagEvent, including the device serial, and
     * only the event type differs.
     */
    Event buildActionEvent(String key, String value) {
        String eventId = UUID.randomUUID().toString();
        String sessionId = session.getSessionId();
        Integer campaignId = (session.getCampaignId() != -1) ? session.getCampaignId() : null;
        int messageSource = session.getMessageSource();
        int applicationId = appConfig.getApplicationId2();
        String deviceId = deviceInfo.getSerial();
        String uuid = (session.getDeviceUuid() != null) ? session.getDeviceUuid() : "";

        Event event = new Event();
        event.setEventId(eventId);
        event.setEventType(Type.TYPE_ACTION);
        event.setKey(key);
        event.setValue(value);
        event.setSessionId(sessionId);
        event.setCampaignId(campaignId);
        event.setMessageSource(messageSource);
        event.setApplicationId(applicationId);
        event.setDeviceId(deviceId);
        event.setUuid(uuid);
        event.setOs(1);
        event.setTime(Utils.currentTimestamp());

        return event;
    }

    /**
     * Passes its arguments unchanged to GetBanner and reads no session or config values, so the
     * uuid is whatever the caller supplies.
     */
    public GetBanner buildGetBanner(String uuid, List areaCode, Integer max, Integer perArea, Map additionalInfo) {
        return new GetBanner(uuid, areaCode, max, perArea, additionalInfo);
    }

    /**
     * Inbox page request with no uuid or application id set. A fromDate or toDate of -1 means no
     * bound and leaves that field unset. For example, fromDate -1 with toDate 5000 sets only
     * toDate.
     */
    GetInbox buildGetInbox(int limit, int offset, int filter, long fromDate, long toDate, String language) {
        GetInbox getInbox = new GetInbox();
        getInbox.setLimit(limit);
        getInbox.setOffset(offset);
        getInbox.setFilter(filter);
        getInbox.setLanguage(language);
        if (fromDate != -1) getInbox.setFromDate(fromDate);
        if (toDate != -1) getInbox.setToDate(toDate);
        return getInbox;
    }

    /**
     * Fetches the inbox for one campaign, setting only the campaign id and language, with no
     * paging, filter or dates.
     */
    GetInbox buildGetInboxByCampaign(int campaignId, String language) {
        GetInbox getInbox = new GetInbox();
        getInbox.setCampaignId(campaignId);
        getInbox.setLanguage(language);
        return getInbox;
    }

    /**
     * Same paging and -1 date rules as buildGetInbox, plus the application id and associate id.
     */
    GetInbox buildGetInboxForAssociate(String associateId, int limit, int offset, int filter, long fromDate, long toDate, String language) {
        int applicationId = appConfig.getApplicationId2();

        GetInbox getInbox = new GetInbox();
        getInbox.setApplicationId(applicationId);
        getInbox.setAssociateId(associateId);
        getInbox.setLimit(limit);
        getInbox.setOffset(offset);
        getInbox.setFilter(filter);
        getInbox.setLanguage(language);
        if (fromDate != -1) getInbox.setFromDate(fromDate);
        if (toDate != -1) getInbox.setToDate(toDate);
        return getInbox;
    }

    /**
     * Count request with a null uuid and associate id. The dates are boxed, so null passes through
     * unchanged instead of following the -1 rule of the GetInbox builders.
     */
    public GetInboxCount buildGetInboxCount(Long fromDate, Long toDate, String language) {
        int applicationId = appConfig.getApplicationId2();

        return new GetInboxCount(null, applicationId, null, fromDate, toDate, language);
    }

    /**
     * Like buildGetInboxCount, but fills the associate id slot.
     */
    public GetInboxCount buildGetInboxCountForAssociate(String associateId, Long fromDate, Long toDate, String language) {
        int applicationId = appConfig.getApplicationId2();

        return new GetInboxCount(null, applicationId, associateId, fromDate, toDate, language);
    }

    /**
     * Sets an associated value, a separate field from the associate id used by the read and delete
     * builders.
     */
    MarkInboxMessageAsUnread buildMarkUnreadWithAssociated(int messageId, int campaignId, String associatedValue) {
        int applicationId = appConfig.getApplicationId2();

        MarkInboxMessageAsUnread markInboxMessageUnread = new MarkInboxMessageAsUnread();
        markInboxMessageUnread.setMessageId(messageId);
        markInboxMessageUnread.setCampaignId(campaignId);
        markInboxMessageUnread.setApplicationId(applicationId);
        markInboxMessageUnread.setAssociatedValue(associatedValue);

        return markInboxMessageUnread;
    }

    /**
     * Full registration payload, including the application secret, model, brand, network type and
     * screen-size category. The uuid and token are passed as stored, and online is applied through
     * isDeviceOnline.
     */
    RegisterDevice buildRegisterDevice(boolean online) {
        String token = session.getToken();
        String uuid = session.getDeviceUuid();
        int applicationId = appConfig.getApplicationId2();
        String applicationSecret = appConfig.getApplicationSecret2();
        int osVersion = deviceInfo.getSdkVersion();
        String serial = deviceInfo.getSerial();
        String operatorName = deviceInfo.getOperatorName();
        String operatorCode = deviceInfo.getSimOperator();
        String networkType = deviceInfo.getConnectionType();
        String language = session.getLanguage();
        int timezone = (TimeZone.getDefault().getRawOffset() + TimeZone.getDefault().getDSTSavings()) / 1000;
        // The device counts as idle when notifications are disabled, whatever the session's idle
        // state.
        boolean isIdle = !settings.areNotificationsEnabled() || session.isIdleClientState();
        int deviceType = deviceInfo.getScreenSizeCategory();
        String appVersion = settings.getAppVersion();
        String libraryVersion = settings.getLibraryVersion();
        String model = deviceInfo.getModel();
        String manufacturer = deviceInfo.getBrand();

        RegisterDevice registerDevice = new RegisterDevice();
        registerDevice.setToken(token);
        registerDevice.setUuid(uuid);
        registerDevice.setApplicationId(applicationId);
        registerDevice.setApplicationSecret(applicationSecret);
        registerDevice.setOs(1);
        registerDevice.setOsVersion(osVersion);
        registerDevice.setDeviceId(serial);
        registerDevice.setOperatorName(operatorName);
        registerDevice.setOperatorCode(operatorCode);
        registerDevice.setNetworkType(networkType);
        registerDevice.setLanguage(language);
        registerDevice.setTimezone(timezone);
        registerDevice.setIsIdle(isIdle);
        registerDevice.setDeviceType(deviceType);
        registerDevice.setApplicationVersion(appVersion);
        registerDevice.setLibraryVersion(libraryVersion);
        registerDevice.setModel(model);
        registerDevice.setManufacturer(manufacturer);
        registerDevice.isDeviceOnline(online);

        return registerDevice;
    }

    /**
     * Only idle, language and uuid are sent. The language comes from params, not from the session.
     */
    UpdateDeviceInfo buildUpdateDeviceInfo(DeviceInfoParams params) {
        String uuid = session.getDeviceUuid();
        String language = params.getLanguage();

        Boolean idle = params.isIdle();
        boolean isIdle;
        // With notifications disabled, idle is always true. Otherwise a null idle counts as false,
        // so only an explicit true marks the device idle.
        isIdle = settings.areNotificationsEnabled() ? (idle != null && idle) : true;

        UpdateDeviceInfo updateDeviceInfo = new UpdateDeviceInfo();
        updateDeviceInfo.setIdle(isIdle);
        updateDeviceInfo.setLanguage(language);
        updateDeviceInfo.setUuid(uuid);
        return updateDeviceInfo;
    }

    /**
     * Copies the specification's id, campaign, action type, action data, title and body into a
     * Message. That Message is wrapped with the application id and the uuid, using the
     * empty-string fallback.
     */
    AddToInbox buildAddToInbox(Specifications specifications) {
        int type = specifications.getActionType();
        String action = specifications.getActionData();
        String title = specifications.getTitle();
        String description = specifications.getBody();
        int id = specifications.getId();
        int campaignId = specifications.getCampaignId();
        int applicationId = appConfig.getApplicationId2();
        String uuid = (session.getDeviceUuid() != null) ? session.getDeviceUuid() : "";

        Message message = new Message();
        message.setId(id);
        message.setCampaignId(campaignId);
        message.setAction(type);
        message.setActionData(action);
        message.setTitle(title);
        message.setDescription(description);

        AddToInbox addToInbox = new AddToInbox();
        addToInbox.setMessage(message);
        addToInbox.setApplicationId(applicationId);
        addToInbox.setUuid(uuid);

        return addToInbox;
    }

    /**
     * Sets only the application id; message, campaign, uuid and associate id stay unset.
     */
    DeleteInboxMessage buildDeleteAll() {
        int applicationId = appConfig.getApplicationId2();

        DeleteInboxMessage message = new DeleteInboxMessage();
        message.setApplicationId(applicationId);
        return message;
    }

    /**
     * Same as buildDeleteMessage, plus the uuid with the empty-string fallback.
     */
    DeleteInboxMessage buildDeleteMessageWithUuid(int messageId, int campaignId) {
        int applicationId = appConfig.getApplicationId2();
        String uuid = (session.getDeviceUuid() != null) ? session.getDeviceUuid() : "";
        DeleteInboxMessage message = new DeleteInboxMessage();
        message.setMessageId(messageId);
        message.setCampaignId(campaignId);
        message.setApplicationId(applicationId);
        message.setUuid(uuid);
        return message;
    }

    /**
     * Screen-name event that takes session, campaign and message source from the session, and adds
     * no device serial.
     */
    Event buildScreenNameEvent(String value) {
        String eventId = UUID.randomUUID().toString();
        String sessionId = session.getSessionId();
        Integer campaignId = (session.getCampaignId() != -1) ? session.getCampaignId() : null;
        int messageSource = session.getMessageSource();
        int applicationId = appConfig.getApplicationId2();
        String uuid = (session.getDeviceUuid() != null) ? session.getDeviceUuid() : "";

        Event event = new Event();
        event.setEventId(eventId);
        event.setEventType(Type.TYPE_SCREEN_NAME);
        event.setScreenName(value);
        event.setSessionId(sessionId);
        event.setCampaignId(campaignId);
        event.setMessageSource(messageSource);
        event.setApplicationId(applicationId);
        event.setUuid(uuid);
        event.setOs(1);
        event.setTime(Utils.currentTimestamp());

        return event;
    }

    /**
     * Tag event built exactly like buildActionEvent, except for its type.
     */
    Event buildTagEvent(String key, String value) {
        String eventId = UUID.randomUUID().toString();
        String sessionId = session.getSessionId();
        Integer campaignId = (session.getCampaignId() != -1) ? session.getCampaignId() : null;
        int messageSource = session.getMessageSource();
        int applicationId = appConfig.getApplicationId2();
        String deviceId = deviceInfo.getSerial();
        String uuid = (session.getDeviceUuid() != null) ? session.getDeviceUuid() : "";

        Event event = new Event();
        event.setEventId(eventId);
        event.setEventType(Type.TYPE_TAG);
        event.setKey(key);
        event.setValue(value);
        event.setSessionId(sessionId);
        event.setCampaignId(campaignId);
        event.setMessageSource(messageSource);
        event.setApplicationId(applicationId);
        event.setDeviceId(deviceId);
        event.setUuid(uuid);
        event.setOs(1);
        event.setTime(Utils.currentTimestamp());

        return event;
    }

    /**
     * Like buildGetInbox, but identifies the device by uuid with the empty-string fallback. The
     * application id stays unset.
     */
    GetInbox buildGetInboxWithUuid(int limit, int offset, int filter, long fromDate, long toDate, String language) {
        String uuid = (session.getDeviceUuid() != null) ? session.getDeviceUuid() : "";

        GetInbox getInbox = new GetInbox();
        getInbox.setUuid(uuid);
        getInbox.setLimit(limit);
        getInbox.setOffset(offset);
        getInbox.setFilter(filter);
        getInbox.setLanguage(language);
        if (fromDate != -1) getInbox.setFromDate(fromDate);
        if (toDate != -1) getInbox.setToDate(toDate);

        return getInbox;
    }

    /**
     * Count request by uuid (empty when none is stored) and application id, with a null associate
     * id.
     */
    public GetInboxCount buildGetInboxCountWithUuid(Long fromDate, Long toDate, String language) {
        String uuid = (session.getDeviceUuid() != null) ? session.getDeviceUuid() : "";
        int applicationId = appConfig.getApplicationId2();

        return new GetInboxCount(uuid, applicationId, null, fromDate, toDate, language);
    }

    /**
     * Read receipt for one message of an associate, with no uuid set.
     */
    ReadInboxMessage buildReadMessageForAssociate(String associateId, int messageId, int campaignId) {
        int applicationId = appConfig.getApplicationId2();

        ReadInboxMessage message = new ReadInboxMessage();
        message.setMessageId(messageId);
        message.setCampaignId(campaignId);
        message.setApplicationId(applicationId);
        message.setAssociateId(associateId);

        return message;
    }

    /**
     * Passes the raw device uuid, the given associate id and the flag false.
     */
    public CreateSecureAssociation buildSecureAssociationFor(String associateId) {
        String uuid = session.getDeviceUuid();
        return new CreateSecureAssociation(uuid, associateId, false);
    }

    /**
     * Sets only the uuid; unlike buildDeleteAll, the application id stays unset.
     */
    DeleteInboxMessage buildDeleteWithUuid() {
        String uuid = (session.getDeviceUuid() != null) ? session.getDeviceUuid() : "";
        DeleteInboxMessage message = new DeleteInboxMessage();
        message.setUuid(uuid);

        return message;
    }
}
