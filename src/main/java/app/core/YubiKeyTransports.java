/*
 * Owns a USB key manager and an optional NFC key manager, and forwards start and stop calls to
 * them. The Context constructor builds both on the application context. If NFC construction fails,
 * the NFC manager is left null, after which startNfc throws NfcNotAvailable and stopNfc does
 * nothing. The USB calls forward without a null check.
 */
package app.core;

import android.app.Activity;
import android.content.Context;

import callbacks.DeviceCallback;

import com.yubico.yubikit.android.transport.nfc.NfcConfiguration;
import com.yubico.yubikit.android.transport.nfc.NfcNotAvailable;
import com.yubico.yubikit.android.transport.nfc.NfcYubiKeyManager;
import com.yubico.yubikit.android.transport.usb.UsbConfiguration;
import com.yubico.yubikit.android.transport.usb.UsbYubiKeyManager;

/**
 * Aggregates transport helpers for interacting with YubiKeys via NFC or USB.
 */
public final class YubiKeyTransports {

    private final NfcYubiKeyManager nfcTransport;

    private final UsbYubiKeyManager usbTransport;

    public YubiKeyTransports(Context context) {
        // Passing the application context keeps the managers from holding a reference to the
        // caller's activity.
        this(new UsbYubiKeyManager(context.getApplicationContext()), createNfcTransport(context.getApplicationContext()));
    }

    /**
     * Starts listening for an NFC-based YubiKey.
     */
    public void startNfc(NfcConfiguration nfcCallback, Activity activity, DeviceCallback onDone) throws NfcNotAvailable {
        NfcYubiKeyManager nfc = this.nfcTransport;
        if (nfc == null) {
            throw new NfcNotAvailable("NFC is not available on this device", false);
        }
        nfc.enable(activity, nfcCallback, onDone);
    }

    /**
     * Starts listening for a USB-based YubiKey.
     */
    public void startUsb(UsbConfiguration usbCallback, DeviceCallback onDone) {
        usbTransport.enable(usbCallback, onDone);
    }

    /**
     * Stops NFC listening, if active.
     */
    public void stopNfc(Activity activity) {
        NfcYubiKeyManager nfc = this.nfcTransport;
        if (nfc != null) {
            nfc.disable(activity);
        }
    }

    /**
     * Stops USB listening.
     */
    public void stopUsb() {
        usbTransport.disable();
    }

    // Returns null when the device has no NFC support
    private static NfcYubiKeyManager createNfcTransport(Context context) {
        try {
            return new NfcYubiKeyManager(context, null);
        } catch (NfcNotAvailable e) {
            return null;
        }
    }

    /**
     * Takes ready-made managers; a null NFC manager makes the NFC methods behave as they do on a
     * device without NFC.
     */
    public YubiKeyTransports(UsbYubiKeyManager usbTransport, NfcYubiKeyManager nfcTransport) {
        this.usbTransport = usbTransport;
        this.nfcTransport = nfcTransport;
    }
}
