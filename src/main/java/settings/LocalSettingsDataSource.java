/*
 * Contract for settings stored on the device, mostly as getter and setter pairs plus one-way
 * flags; implementations choose the storage.
 */
package settings;

import java.util.List;

import banner2.LocalBannerItemPerProductId;
import banner2.LocalBannerItemPerUser;
import permission.Permission;
import permission.Selection;

/**
 * Settings kept on the device: language, permissions, what's new, tutorial, banners and the
 * products named as this device.
 */
public interface LocalSettingsDataSource {
    /**
     * The interface offers no way to remove an added product id.
     */
    void addThisDeviceProduct(String productId);

    boolean containsThisDeviceProduct(String productId);

    boolean isOnboardingTutorialShown();

    LocalBannerItemPerProductId getProductBanner(String productId);

    void saveProductKey(String productId, String key);

    void dismissBanner(String key);

    String getLanguage();

    void setLanguage(String languageCode);

    boolean hasPermission(Permission permission);

    boolean isWhatsNewShown();

    List<Selection> getPermissions(boolean includeFirstChoice);

    void markWhatsNewSeen();

    void markContactsUsedForProducts();

    String getVersion();

    void markOnboardingTutorialShown();

    LocalBannerItemPerUser getBannerState();

    void setPermission(Permission permission, boolean checked);

    /**
     * Raising the count takes a read then a write, which is not atomic through this interface, so
     * concurrent callers could lose an increment.
     */
    int getAskContactPermissionCount();

    void setAskContactPermissionCount(int count);

    boolean hasUsedContactsToProducts();
}
