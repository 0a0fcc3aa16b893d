package app.inject;

import invoicing.InvoicingEmitter;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class ProvideSessionStoreFactory implements Factory {
	public static InvoicingEmitter provideSessionStore() {
		// The provided store is passed through Preconditions.checkNotNullFromProvides before the cast to InvoicingEmitter.
		return (InvoicingEmitter) Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideSessionStore());
	}
}
