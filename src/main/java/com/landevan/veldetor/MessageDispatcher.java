/*
 * Routes an incoming specification by its source value. Source 1 records a receive event and shows
 * the message through the shared Veldetor instance. Source 2 only uploads device metadata. Any
 * other value is ignored.
 */
package com.landevan.veldetor;

import android.content.Context;

import com.landevan.veldetor.model.Event;

class MessageDispatcher {
    private final Context context;
    private final MessageRepositoryGateway repository;

    MessageDispatcher(Context context, MessageRepositoryGateway repository) {
        this.context = context;
        this.repository = repository;
    }

    private void uploadMetadataOnly() {
        // The outcome of the metadata upload is discarded on both success and error.
        repository.uploadMetadata(new Completable() {
            @Override
            public void onComplete() { }

            @Override
            public void onError(Throwable e) { }
        });
    }

    private void receiveAndShow(final Specifications specifications) {
        VeldetorPlatformToolsImpl instanceImpl;
        // trigger event for receiving
        int campaignId = specifications.getCampaignId();
        int messageType = specifications.getMessageType();
        Event.Type eventType = Event.Type.TYPE_MESSAGE_RECEIVE;

        // Requires that Veldetor was set up; with(context) would otherwise create an instance with
        // default settings.
        instanceImpl = (VeldetorPlatformToolsImpl) Veldetor.with(context);
        // The receive event is sent with value 0 and the banner flag false, before the message is
        // shown.
        instanceImpl.handleEvent(eventType, campaignId, messageType, 0, false);

        instanceImpl.showMessage(specifications);
    }

    void dispatch(Specifications specifications) {
        switch (specifications.getSource()) {
            case 1:
                receiveAndShow(specifications);
                break;

            case 2:
                uploadMetadataOnly();
                break;

            default:
                break;
        }
    }
}
