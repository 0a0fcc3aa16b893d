package app.api.responses;

import com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model.GetPlansResponse;
import com.google.gson.reflect.TypeToken;

/** Gson type token for {@link GetPlansResponse}. */
public final class GetPlansTypeToken extends TypeToken<GetPlansResponse> {}
