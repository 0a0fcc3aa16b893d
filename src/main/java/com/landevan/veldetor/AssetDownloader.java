/*
 * Fetches the icon, image and sound that a specification declares and writes each one to storage
 * under a name prefixed with the campaign id. collectAssets builds an ordered map of keys with
 * null streams. The gateway's downloadAssets fills in the streams and calls back. On success,
 * saveAssets writes every entry. The completion runs once in each path: when there are no assets,
 * on success, and on failure. A failure writes nothing.
 */
package com.landevan.veldetor;

import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;

class AssetDownloader {

    private final MessageRepositoryGateway repository;
    private final StreamFileWriter assetStore;

    AssetDownloader(MessageRepositoryGateway webServiceRepository, StreamFileWriter streamFileWriter) {
        this.repository = webServiceRepository;
        assetStore = streamFileWriter;
    }

    /**
     * The key pairs the target file name with its source URL. It does not override equals, so map
     * entries are matched by object identity.
     */
    static class AssetKey {
        public AssetKey(String itemId, String url) {
            this.fileName = itemId;
            this.source = url;
        }

        String fileName;
        String source;
    }

    interface Completion  {
        void onDone();
    }

    void downloadAssets(Specifications specifications, Completion completion) {
        if (!hasAssets(specifications)) {
            completion.onDone();
            return;
        }
        Map<AssetKey, InputStream> assets = collectAssets(specifications);
        int campaignId = specifications.getCampaignId();

        repository.downloadAssets(assets, new Callback<Map<AssetKey, InputStream>>() {
            @Override
            public void onSuccess(Map<AssetKey, InputStream> downloadedAssets) {
                storeAssets(AssetDownloader.this, downloadedAssets, campaignId);
                completion.onDone();
            }

            @Override
            public void onFailure(Throwable e) {
                completion.onDone();
            }
        });
    }

    private Map<AssetKey, InputStream> collectAssets(Specifications specifications) {
        Map<AssetKey, InputStream> assets = new LinkedHashMap<>();

        if (specifications.hasIcon()) {
            // Example: if getIcon() returns 5, the key's file name is "icon5", and saveAssets
            // later writes it as "12_icon5" for campaign 12.
            assets.put(new AssetKey("icon" + specifications.getIcon(), specifications.getIconUrl()), null);
        }

        if (specifications.hasImage()) {
            assets.put(new AssetKey("image" + specifications.getImage(), specifications.getImageUrl()), null);
        }

        if (specifications.hasSound()) {
            assets.put(new AssetKey("sound" + specifications.getSound(), specifications.getSoundUrl()), null);
        }

        return assets;
    }

    private void saveAssets(Map<AssetKey, InputStream> assets, int campaignId) {
        for (Map.Entry<AssetKey, InputStream> entry : assets.entrySet()) {
            // Each entry's stream is passed to the writer as the gateway left it, including
            // entries whose download did not succeed.
            String fileName = campaignId + "_" + entry.getKey().fileName;
            InputStream inputStream = entry.getValue();
            assetStore.writeStreamToFile(inputStream, fileName);
        }
    }

    private boolean hasAssets(Specifications specifications) {
        return specifications.hasIcon() || specifications.hasImage() || specifications.hasSound();
    }

    /**
     * A static route to the private saveAssets, used by the anonymous success callback.
     */
    static void storeAssets(AssetDownloader assetDownloader, Map<AssetKey, InputStream> assets, int campaignId) {
        assetDownloader.saveAssets(assets, campaignId);
    }
}
