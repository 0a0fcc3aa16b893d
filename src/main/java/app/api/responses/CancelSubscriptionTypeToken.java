package app.api.responses;

import com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model.CancelSubscriptionResponse;
import com.google.gson.reflect.TypeToken;

/** Gson type token for {@link CancelSubscriptionResponse}. */
public final class CancelSubscriptionTypeToken extends TypeToken<CancelSubscriptionResponse> {}
