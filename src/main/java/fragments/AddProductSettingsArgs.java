/*
 * Reads the dialog's one argument from a navigation bundle, and the private constructor makes
 * fromBundle the only way in. A missing accountId key leaves the value null, and a null bundle
 * throws.
 */
package fragments;

import androidx.navigation.NavArgs;

import android.os.Bundle;

/** The add-a-line dialog's arguments: the account the line is added to. */
public class AddProductSettingsArgs implements NavArgs {
  private String accountId;

  private AddProductSettingsArgs() {
  }

  public static AddProductSettingsArgs fromBundle(final Bundle bundle) {
    final AddProductSettingsArgs result = new AddProductSettingsArgs();
    bundle.setClassLoader(AddProductSettingsArgs.class.getClassLoader());
    result.accountId = bundle.getString("accountId");
    return result;
  }

  public String getAccountId() {
    return accountId;
  }
}
