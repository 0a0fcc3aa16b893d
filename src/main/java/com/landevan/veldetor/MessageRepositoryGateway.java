/*
 * Acts as the single facade between the SDK and its remote services. Each method builds a request
 * through RequestFactory and forwards it to either the plain or the secure remote repository.
 * Where the repository returns a retrofit Call, the method returns it so callers can cancel the
 * request. Plain inbox methods identify the user by uuid, the ByAssociation variants add an
 * associate string, and the BySecureAssociation variants, getBanner and getInboxByCampaignId use
 * the secure repository. uploadEvent keeps failed events in the event store. downloadAssets starts
 * one download per key and calls back once, after every download has answered.
 */
package com.landevan.veldetor;

import download.AssetDownload;
import retrofit2.Call;

import com.landevan.veldetor.model.CreateSecureAssociation;
import com.landevan.veldetor.model.DeleteInboxMessage;
import com.landevan.veldetor.model.Event;
import com.landevan.veldetor.model.GetBanner;
import com.landevan.veldetor.model.GetInbox;
import com.landevan.veldetor.model.GetInboxCount;
import com.landevan.veldetor.model.MarkInboxMessageAsUnread;
import com.landevan.veldetor.model.Metadata;
import com.landevan.veldetor.model.ReadInboxMessage;
import com.landevan.veldetor.model.RegisterDevice;
import com.landevan.veldetor.model.UpdateDeviceInfo;
import com.landevan.veldetor.model.add_inbox_message.AddToInbox;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;


public class MessageRepositoryGateway {
    final RemoteRepository remoteRepository;
    final RemoteRepositorySecure secureRemoteRepository;
    final RequestFactory requestFactory;
    final EventStore eventQueue;

    /**
     * These counters are static, so they are shared by every gateway instance. downloadAssets
     * resets them at the start of each call.
     */
    private static int downloadedCount;
    private static int totalAssets;

    MessageRepositoryGateway(RemoteRepository remoteRepository, RemoteRepositorySecure secureRemoteRepository, RequestFactory requestFactory, EventStore eventQueue) {
        this.remoteRepository = remoteRepository;
        this.secureRemoteRepository = secureRemoteRepository;
        this.requestFactory = requestFactory;
        this.eventQueue = eventQueue;
    }

    /**
     * Uses the same builder as setDeviceOnline, but passes false as the flag.
     */
    void registerDevice(Callback callback) {
        RegisterDevice request = requestFactory.buildRegisterDevice(false);
        remoteRepository.registerDevice(request, callback);
    }

    void setDeviceOnline(Completable completable) {
        RegisterDevice request = requestFactory.buildRegisterDevice(true);
        remoteRepository.setDeviceOnline(request, completable);
    }

    /**
     * Paging and the date range are passed through unchanged to the request builder.
     */
    Call getInbox(int messageType, int fromIndex, int limit,
                           Callback callback,
                           long dateFrom, long dateTo,
                           String uuid) {
        GetInbox getInbox = requestFactory.buildGetInboxWithUuid(messageType, fromIndex, limit, dateFrom, dateTo, uuid);
        return remoteRepository.getInbox(getInbox, callback);
    }

    Call getInboxCount(Callback callback,
                                Long dateFrom, Long dateTo,
                                String uuid) {
        GetInboxCount request = requestFactory.buildGetInboxCountWithUuid(dateFrom, dateTo, uuid);
        return remoteRepository.getInboxCount(request, callback);
    }

    Call readInboxMessage(int id, int messageType, Completable completable) {
        ReadInboxMessage request = requestFactory.buildReadMessageWithUuid(id, messageType);
        return remoteRepository.readInboxMessage(request, completable);
    }

    Call deleteInboxMessage(int id, int messageType, Completable completable) {
        DeleteInboxMessage request = requestFactory.buildDeleteMessageWithUuid(id, messageType);
        return remoteRepository.deleteInboxMessage(request, completable);
    }

    Call deleteAllInboxMessages(Completable completable) {
        DeleteInboxMessage request = requestFactory.buildDeleteWithUuid();
        return remoteRepository.deleteAlInboxMessages(request, completable);
    }

    Call markInboxMessageAsUnread(int id, int messageType, Completable completable) {
        MarkInboxMessageAsUnread request = requestFactory.buildMarkAsUnreadWithUuid(id, messageType);
        return remoteRepository.markInboxMessageAsUnread(request, completable);
    }

    /**
     * Sends a batch as given. Unlike uploadEvent, it does not store anything in the event store
     * when the upload fails.
     */
    void uploadEvents(List<Event> events, Completable completable) {
        remoteRepository.uploadEvents(events, completable);
    }

    /**
     * Wraps one event in a single-item list. On error, the event is added to eventQueue before the
     * caller's onError runs, so the event is already stored when the caller sees the failure.
     */
    void uploadEvent(Event.Type type, int campaignId, int messageType, long value, Completable completable) {
        Event newEvent = requestFactory.buildEvent(type, campaignId, messageType, value);
        List<Event> events = new ArrayList<>();
        events.add(newEvent);
        remoteRepository.uploadEvents(events, new Completable() {
            @Override
            public void onComplete() {
                completable.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                eventQueue.addEvent(newEvent);
                completable.onError(e);
            }
        });
    }

    void updateDeviceInfo(DeviceInfoParams deviceInfoParams, Completable completable) {
        UpdateDeviceInfo request = requestFactory.buildUpdateDeviceInfo(deviceInfoParams);
        remoteRepository.updateDeviceInfo(request, completable);
    }

    void uploadMetadata(Completable completable) {
        Metadata deviceMetadataParams = requestFactory.buildMetadata();
        remoteRepository.uploadMetadata(deviceMetadataParams, completable);
    }

    void associateUuidWithCredentials(Credentials credentials, Completable completable) {
        remoteRepository.associateUuidWithCredentials(credentials, completable);
    }

    void associateUuidJwt(String jwt, Completable completable) {
        CreateSecureAssociation request = requestFactory.buildSecureAssociationFor(jwt);
        remoteRepository.associateUuidJwt(request, completable);
    }

    void clearAssociations(Completable completable) {
        CreateSecureAssociation request = requestFactory.buildSecureAssociation();
        remoteRepository.clearAssociations(request, completable);
    }

    Call getInboxByAssociation(String associate, int messageType, int fromIndex, int limit, Callback callback, long dateFrom, long dateTo, String uuid) {
        GetInbox getInbox = requestFactory.buildGetInboxForAssociate(associate, messageType, fromIndex, limit, dateFrom, dateTo, uuid);
        return remoteRepository.getInboxByAssociation(getInbox, callback);
    }

    Call getInboxCountByAssociation(String associate, Callback callback, Long dateFrom, Long dateTo, String uuid) {
        GetInboxCount request = requestFactory.buildGetInboxCountForAssociate(associate, dateFrom, dateTo, uuid);
        return remoteRepository.getInboxCountByAssociation(request, callback);
    }

    Call readInboxMessageByAssociation(int id, int messageType, String associate, Completable completable) {
        ReadInboxMessage request = requestFactory.buildReadMessageForAssociate(associate, id, messageType);
        return remoteRepository.readInboxMessageByAssociation(request, completable);
    }

    Call deleteInboxMessageByAssociation(int id, int messageType, String associate, Completable completable) {
        DeleteInboxMessage request = requestFactory.buildDeleteMessageForAssociate(associate, id, messageType);
        return remoteRepository.deleteInboxMessageByAssociation(request, completable);
    }

    Call deleteAllInboxMessagesByAssociation(String associate, Completable completable) {
        DeleteInboxMessage request = requestFactory.buildDeleteByAssociate(associate);
        return remoteRepository.deleteAllInboxMessagesByAssociation(request, completable);
    }

    Call markInboxMessageAsUnreadByAssociation(int id, int messageType, String associate, Completable completable) {
        MarkInboxMessageAsUnread request = requestFactory.buildMarkUnreadWithAssociated(id, messageType, associate);
        return remoteRepository.markInboxMessageAsUnreadByAssociation(request, completable);
    }

    /**
     * The secure variants below call the builders that take no associate and send the request
     * through secureRemoteRepository.
     */
    Call getInboxBySecureAssociation(int messageType, int fromIndex, int limit, Callback callback, long dateFrom, long dateTo, String uuid) {
        GetInbox getInbox = requestFactory.buildGetInbox(messageType, fromIndex, limit, dateFrom, dateTo, uuid);
        return secureRemoteRepository.getInboxBySecureAssociation(getInbox, callback);
    }

    Call getInboxCountBySecureAssociation(Callback callback, Long dateFrom, Long dateTo, String uuid) {
        GetInboxCount request = requestFactory.buildGetInboxCount(dateFrom, dateTo, uuid);
        return secureRemoteRepository.getInboxCountBySecureAssociation(request, callback);
    }

    Call readInboxMessageBySecureAssociation(int id, int messageType, Completable completable) {
        ReadInboxMessage request = requestFactory.buildReadMessage(id, messageType);
        return secureRemoteRepository.readInboxMessageBySecureAssociation(request, completable);
    }

    Call deleteInboxMessageBySecureAssociation(int id, int messageType, Completable completable) {
        DeleteInboxMessage request = requestFactory.buildDeleteMessage(id, messageType);
        return secureRemoteRepository.deleteInboxMessageBySecureAssociation(request, completable);
    }

    Call deleteAllInboxMessagesBySecureAssociation(Completable completable) {
        DeleteInboxMessage request = requestFactory.buildDeleteAll();
        return secureRemoteRepository.deleteAllInboxMessagesBySecureAssociation(request, completable);
    }

    Call markInboxMessageAsUnreadBySecureAssociation(int id, int messageType, Completable completable) {
        MarkInboxMessageAsUnread request = requestFactory.buildMarkAsUnread(id, messageType);
        return secureRemoteRepository.markInboxMessageAsUnreadBySecureAssociation(request, completable);
    }

    /**
     * Unlike the other inbox lookups, this one selects by campaign id and goes through the secure
     * repository.
     */
    Call getInboxByCampaignId(Callback callback, int campaignId, String uuid) {
        GetInbox request = requestFactory.buildGetInboxByCampaign(campaignId, uuid);
        return secureRemoteRepository.getInboxByCampaignId(request, callback);
    }

    void addToInbox(Specifications specifications, Completable completable) {
        AddToInbox request = requestFactory.buildAddToInbox(specifications);
        remoteRepository.addToInbox(request, completable);
    }

    /**
     * Goes through the secure repository even though the method name does not say so.
     */
    Call getBanner(Callback callback,
                          String areaCode,
                          List bannerIdentifiers,
                          Integer appMajor,
                          Integer appFull,
                          Map filterAttributes) {
        GetBanner request = requestFactory.buildGetBanner(areaCode, bannerIdentifiers,  appMajor, appFull, filterAttributes);
        return secureRemoteRepository.getBannerBySecureAssociation(request, callback);
    }

    /**
     * The callbacks write streams back into the caller's own map, and that same map is handed to
     * the callback. Example with three keys: totalAssets is 3. If icon succeeds, image fails and
     * sound succeeds last, onSuccess receives the map with image still null. If all three fail,
     * onFailure receives the last error. An empty map starts no download and so never calls back;
     * AssetDownloader only calls this with at least one key.
     */
    void downloadAssets(Map<AssetDownloader.AssetKey, InputStream> assets, Callback<Map<AssetDownloader.AssetKey, InputStream>> callback) {
        downloadedCount = 0;
        totalAssets = assets.size();

        for (Map.Entry<AssetDownloader.AssetKey, InputStream> entry : assets.entrySet()) {
            AssetDownloader.AssetKey key = entry.getKey();
            remoteRepository.downloadAsset(key, new Callback<AssetDownload>() {
                @Override
                public void onSuccess(AssetDownload assetDownload) {
                    downloadedCount++;

                    if (getTotalAssets() == downloadedCount) {
                        // The stream is stored before onSuccess runs, so the final map includes
                        // the last download.
                        assets.put((AssetDownloader.AssetKey) assetDownload.key, (InputStream) assetDownload.stream);
                        callback.onSuccess(assets);
                    } else {
                        assets.put((AssetDownloader.AssetKey) assetDownload.key, (InputStream) assetDownload.stream);
                    }
                }

                @Override
                public void onFailure(Throwable e) {
                    downloadedCount++;
                    // Failures before the last reply are only counted; the final decision waits
                    // until every download has answered.
                    if (getTotalAssets() != downloadedCount) {
                        return;
                    }
                    // all done
                    if (allAssetsDone(MessageRepositoryGateway.this, assets)) {
                        callback.onFailure(e);
                        return;
                    }
                    callback.onSuccess(assets);
                }
            });
        }
    }

    /**
     * Counts the null values and compares the count to the map size. An empty map therefore yields
     * true, since 0 equals 0.
     */
    private boolean allValuesNull(Map<AssetDownloader.AssetKey, InputStream> assets) {
        int counter = 0;
        for(Map.Entry<AssetDownloader.AssetKey, InputStream> entry : assets.entrySet()) {
            if (entry.getValue() != null) {
                continue;
            }
            counter++;
        }
        return counter == assets.size();
    }

    static int getDownloadedCount() {
        return downloadedCount;
    }

    static int getTotalAssets() {
        return totalAssets;
    }

    /**
     * Lets code outside the class overwrite the shared counter that downloadAssets compares
     * against totalAssets.
     */
    static void setDownloadedCount(int value) {
        downloadedCount = value;
    }

    /**
     * A static wrapper so the anonymous callback can reach the private allValuesNull.
     */
    static boolean allAssetsDone(MessageRepositoryGateway messageRepositoryGateway, Map<AssetDownloader.AssetKey, InputStream> assets) {
        return messageRepositoryGateway.allValuesNull(assets);
    }
}
