/*
 * Assigns Lazy providers to a MeltaLixApplication's fields: a sets the VeldetorManager and b the
 * SharedPreferences. Neither resolves its Lazy, and the private constructor allows no instances.
 */
package Za;

import android.content.SharedPreferences;

import app.veldetor.bridge.VeldetorManager;
import dagger.Lazy;
import net.landevan.meltalix.MeltaLixApplication;

/** Sets the application's injected fields. */
public final class MeltaLixApplicationInjector {

  public static void a(MeltaLixApplication instance, Lazy<VeldetorManager> veldetorManager) {
    instance.veldetorManager = veldetorManager;
  }

  public static void b(MeltaLixApplication instance, Lazy<SharedPreferences> prefs) {
    instance.prefs = prefs;
  }

  private MeltaLixApplicationInjector() {
  }
}
