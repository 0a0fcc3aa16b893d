package app.api.responses;

import com.mellano.iot.mobile.esim.sdk.ws.swagger_activation.model.GetAllCustomerServicesResponse;
import com.google.gson.reflect.TypeToken;

/** Gson type token for {@link GetAllCustomerServicesResponse}. */
public final class GetAllCustomerServicesTypeToken extends TypeToken<GetAllCustomerServicesResponse> {}
