/*
 * Component contract that injects dependencies into the download-and-share dialog fragment.
 */
package app.zenveza;

import net.landevan.meltalix.ui.billing.zenveza.DownloadAndShareDialogFragment;

public interface DownloadAndShareInjector {
  void inject(DownloadAndShareDialogFragment downloadAndShareDialogFragment);
}
