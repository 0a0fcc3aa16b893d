/*
 * Navigation arguments for the download-and-share dialog, which fromBundle reads from a Bundle
 * into a private map. The single long argument, startDate, is required: fromBundle throws
 * IllegalArgumentException when the key is absent, so getStartDate can unbox the stored value
 * without a null check.
 */
package app.zenveza;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DownloadAndShareDialogFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private DownloadAndShareDialogFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static DownloadAndShareDialogFragmentArgs fromBundle(Bundle bundle) {
    DownloadAndShareDialogFragmentArgs __result = new DownloadAndShareDialogFragmentArgs();
    bundle.setClassLoader(DownloadAndShareDialogFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("startDate")) {
      long startDate;
      // getLong returns 0 when the key holds a value that is not a long.
      startDate = bundle.getLong("startDate");
      __result.arguments.put("startDate", startDate);
    } else {
      throw new IllegalArgumentException("Required argument \"startDate\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public long getStartDate() {
    return (long) arguments.get("startDate");
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    DownloadAndShareDialogFragmentArgs that = (DownloadAndShareDialogFragmentArgs) object;
    if (arguments.containsKey("startDate") != that.arguments.containsKey("startDate")) {
      return false;
    }
    if (getStartDate() != that.getStartDate()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the 64-bit value into an int by XORing its high and low halves; for example, 1L << 32
    // yields a term of 1, giving a hash of 31 + 1 = 32.
    result = 31 * result + (int)(getStartDate() ^ (getStartDate() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "DownloadAndShareDialogFragmentArgs{"
        + "startDate=" + getStartDate()
        + "}";
  }
}
