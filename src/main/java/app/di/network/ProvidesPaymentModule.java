package app.di.network;

import androidx.annotation.NonNull;

import Bf.BiometricsOtpApi;
import app.binding.BindingInterface;
import app.component.ComponentBuilder;

public abstract class ProvidesPaymentModule implements s8.d_2 {
    /**
     * Comes from AuthNetworkModule, not NetworkModule, and is built on the client passed in.
     */
    public static BiometricsOtpApi provideRepository(@NonNull ComponentBuilder builder, @NonNull BindingInterface client) {
        return (BiometricsOtpApi) s8.c_2.c(AuthNetworkModule.INSTANCE.provideAuthApiService(builder, client));
    }
}
