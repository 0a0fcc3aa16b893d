package iq;

import net.landevan.meltalix.ui.topup.current.TopUpDialogFragment;

import topup.TopUpUiManager;

/** The top-up dialog's member injector, as the DI component calls it: hands it the flows' shared state. */
public final class f_2 {

    private f_2() {
    }

    public static void a(TopUpDialogFragment instance, TopUpUiManager topUpUiManager) {
        instance.topUpUiManager = topUpUiManager;
    }
}
