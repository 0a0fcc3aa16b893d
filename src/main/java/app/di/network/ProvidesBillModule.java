package app.di.network;

import androidx.annotation.NonNull;

import Bf.LoginApi;
import app.binding.BindingInterface;
import app.component.ComponentBuilder;

public abstract class ProvidesBillModule implements s8.d_2 {
    /**
     * The service from provideApiService is passed through s8.c_2.c and then cast.
     */
    public static LoginApi provideBillPayment(@NonNull ComponentBuilder builder, @NonNull BindingInterface client) {
        return (LoginApi) s8.c_2.c(NetworkModule.INSTANCE.provideApiService(builder, client));
    }
}
