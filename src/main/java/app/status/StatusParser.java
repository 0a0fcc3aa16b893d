/*
 * Maps a status string to a PrivacyState. "disabled", "manage" and "setup" each pick their
 * matching state; null or any other string falls back to DisabledState.
 */
package app.status;

import settings.privacy.PrivacyState;

public final class StatusParser {
   public PrivacyState parseStatus(String status) {
      if (status != null) {
         switch (status) {
            case "disabled":
               return PrivacyState.DisabledState.INSTANCE;
            case "manage":
               return PrivacyState.ManageState.INSTANCE;
            case "setup":
               return PrivacyState.SetupState.INSTANCE;
         }
      }

      return PrivacyState.DisabledState.INSTANCE;
   }
}
