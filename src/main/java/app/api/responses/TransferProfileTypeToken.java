package app.api.responses;

import com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model.TransferProfileResponse;
import com.google.gson.reflect.TypeToken;

/** Gson type token for {@link TransferProfileResponse}. */
public final class TransferProfileTypeToken extends TypeToken<TransferProfileResponse> {}
