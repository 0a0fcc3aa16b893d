package app.api.responses;

import com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model.GetIccidByACResponse;
import com.google.gson.reflect.TypeToken;

/** Gson type token for {@link GetIccidByACResponse}. */
public final class GetIccidByACTypeToken extends TypeToken<GetIccidByACResponse> {}
