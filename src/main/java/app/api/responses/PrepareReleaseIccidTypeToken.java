package app.api.responses;

import com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model.PrepareReleaseICCIDResponse;
import com.google.gson.reflect.TypeToken;

/** Gson type token for {@link PrepareReleaseICCIDResponse}. */
public final class PrepareReleaseIccidTypeToken extends TypeToken<PrepareReleaseICCIDResponse> {}
