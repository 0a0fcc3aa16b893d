/*
 * Copies the sheet's two arguments out of a navigation Bundle into an immutable holder; the
 * private constructor makes fromBundle the only way to build one.
 */
package telmetec;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

/**
 * Navigation arguments of the like-at-home limit sheet, as the dashboard sends them
 * (roamingLikeAtHomeLimitPercentage, showAdditionalUsageWarning); in no file, written from the fragment.
 */
public class RoamingLikeAtHomeLimitArgs implements NavArgs {
  @Nullable
  private final String roamingLikeAtHomeLimitPercentage;
  private final boolean showAdditionalUsageWarning;

  private RoamingLikeAtHomeLimitArgs(@Nullable String roamingLikeAtHomeLimitPercentage, boolean showAdditionalUsageWarning) {
    this.roamingLikeAtHomeLimitPercentage = roamingLikeAtHomeLimitPercentage;
    this.showAdditionalUsageWarning = showAdditionalUsageWarning;
  }

  @NonNull
  public static RoamingLikeAtHomeLimitArgs fromBundle(@NonNull Bundle bundle) {
    // Setting the class loader lets the bundle unparcel values of app classes before any key is
    // read.
    bundle.setClassLoader(RoamingLikeAtHomeLimitArgs.class.getClassLoader());
    // Absent keys are not rejected: getString gives null and getBoolean false, so an empty bundle
    // yields (null, false).
    return new RoamingLikeAtHomeLimitArgs(bundle.getString("roamingLikeAtHomeLimitPercentage"),
        bundle.getBoolean("showAdditionalUsageWarning"));
  }

  @Nullable
  public String getRoamingLikeAtHomeLimitPercentage() {
    return roamingLikeAtHomeLimitPercentage;
  }

  public boolean getShowAdditionalUsageWarning() {
    return showAdditionalUsageWarning;
  }
}
