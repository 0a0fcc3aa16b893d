package app.inject;

import invoicing.InvoicingEmitter;

import s8.c_2;
import s8.d_2;

public abstract class ProvideSessionStoreFactory implements d_2 {
	public static InvoicingEmitter provideSessionStore() {
		// The provided store is passed through c_2.c before the cast to InvoicingEmitter.
		return (InvoicingEmitter) c_2.c(NetworkModule.instance.provideSessionStore());
	}
}
