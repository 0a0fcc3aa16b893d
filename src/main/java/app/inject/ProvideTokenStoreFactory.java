package app.inject;

import app.emitter.ResultEmitter;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class ProvideTokenStoreFactory implements Factory {
	public static ResultEmitter provideTokenStore() {
		// The module's token store is passed through Preconditions.checkNotNullFromProvides, then cast to ResultEmitter.
		return (ResultEmitter) Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideTokenStore());
	}
}
