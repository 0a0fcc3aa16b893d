package app.api.responses;

import com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model.CommonResponse;
import com.google.gson.reflect.TypeToken;

/** Gson type token for {@link CommonResponse}. */
public final class CommonResponseTypeToken extends TypeToken<CommonResponse> {}
