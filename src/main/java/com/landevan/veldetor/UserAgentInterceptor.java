/*
 * OkHttp interceptor that sets the User-Agent header of every request to a fixed string given at
 * construction.
 */
package com.landevan.veldetor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

class UserAgentInterceptor implements Interceptor {
    private final String userAgent;

    UserAgentInterceptor(String userAgent) {
        this.userAgent = userAgent;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        // header() replaces any existing User-Agent value instead of adding a second one.
        Request newRequest = request.newBuilder()
                .header("User-Agent", userAgent)
                .build();

        return chain.proceed(newRequest);
    }
}
