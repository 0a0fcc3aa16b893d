/*
 * Converts a nullable remote data speed record into a DataSpeed, returning null only when the
 * input itself is null.
 */
package app.mapper;

import app.model.DataSpeed;
import net.landevan.meltalix.data.products.model.RemoteDataSpeed;

import org.jetbrains.annotations.Nullable;

public final class DataSpeedMapper {

    @Nullable
    public final DataSpeed map(@Nullable RemoteDataSpeed dataSpeed) {
        if (dataSpeed == null) return null;

        String downloadSpeed = dataSpeed.getDownloadSpeed();
        // Each of the four speed and unit strings that is missing becomes an empty string, so
        // DataSpeed is built only from non-null strings.
        if (downloadSpeed == null) downloadSpeed = "";

        String downloadUnit = dataSpeed.getDownloadSpeedUnit();
        if (downloadUnit == null) downloadUnit = "";

        String uploadSpeed = dataSpeed.getUploadSpeed();
        if (uploadSpeed == null) uploadSpeed = "";

        String uploadUnit = dataSpeed.getUploadSpeedUnit();
        if (uploadUnit == null) uploadUnit = "";

        Boolean isUploadEnhanced = dataSpeed.isUploadEnhanced();
        // A missing upload-enhanced flag counts as false rather than failing the unboxing.
        boolean isUploadEnhancedValue = (isUploadEnhanced != null) ? isUploadEnhanced.booleanValue() : false;

        return new DataSpeed(downloadSpeed, downloadUnit, uploadSpeed, uploadUnit, isUploadEnhancedValue);
    }

}
