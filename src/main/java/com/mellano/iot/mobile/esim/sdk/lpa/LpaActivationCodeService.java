/*
 * Bound service that returns one ActivationCodeBinder, created per service object, from every
 * onBind call.
 */
package com.mellano.iot.mobile.esim.sdk.lpa;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import binder.ActivationCodeBinder;

public class LpaActivationCodeService extends Service {
	public static final int STATUS_IDLE;

	static {
		STATUS_IDLE = 0;
	}

	public final ActivationCodeBinder binder = new ActivationCodeBinder() {};

	@Override
	public final IBinder onBind(Intent intent) {
		return binder;
	}
}
