package app.simtype2

import com.mellano.iot.mobile.esim.sdk.ESimManager

/** What the SIM type screen's loading state runs once the screen has built the eSIM manager. */
class SimTypeUiEvent(val onEsimManagerCreated: (ESimManager?) -> Unit)
