package app.inject;

import app.emitter.ResultEmitter;

import s8.c_2;
import s8.d_2;

public abstract class ProvideTokenStoreFactory implements d_2 {
	public static ResultEmitter provideTokenStore() {
		// The module's token store is passed through c_2.c, then cast to ResultEmitter.
		return (ResultEmitter) c_2.c(NetworkModule.instance.provideTokenStore());
	}
}
