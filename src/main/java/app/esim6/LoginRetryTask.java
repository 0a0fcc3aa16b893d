/*
 * Runnable that repeats ProductOfferingMapper.login with the handler's service, request and
 * callback, passing false as the retry flag.
 */
package app.esim6;

public final class LoginRetryTask implements Runnable {
    public final LoginResponseHandler handler;

    public LoginRetryTask(final LoginResponseHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void run() {
        ProductOfferingMapper.login(this.handler.service, this.handler.request, this.handler.callback, false);
    }
}
