/*
 * Receives custom tabs callback calls over Binder. The nested stub a_3 checks the interface token,
 * reads the arguments in a fixed order and dispatches to the abstract methods by transaction code.
 * b_2 reads and writes Parcelables behind a presence flag, and field a holds the descriptor the
 * stub registers.
 */
package c;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

/**
 * Defines callbacks to be used with CustomTabs.
 */
public interface ICustomTabsCallback extends IInterface {

  abstract class a_3 extends Binder implements ICustomTabsCallback {
    public a_3() {
      // Registers this object under descriptor a, so a same-process queryLocalInterface for that
      // name returns it directly.
      attachInterface((IInterface)this, ICustomTabsCallback.a);
    }

    @Override
    public IBinder asBinder() {
      return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      String descriptor = "android.support.customtabs.ICustomTabsCallback";
      // Only codes in the user call range carry an interface token. enforceInterface runs just for
      // them and throws SecurityException on a mismatched token.
      if (code >= 1 && code <= 16777215) {
        data.enforceInterface(descriptor);
      }

      // Interface descriptor query.
      if (code == 1598968902) {
        reply.writeString(descriptor);
        return true;
      } else {
        Bundle extras;
        Bundle result;
        // Reads arguments in the order the caller wrote them. Codes 4, 5 and 7 write the
        // no-exception marker; the other listed codes write nothing to reply.
        switch(code) {
          case 2:
            this.p0(data.readInt(), (Bundle)b_2.c(data, Bundle.CREATOR));
            return true;
          case 3:
            this.L(data.readString(), (Bundle)b_2.c(data, Bundle.CREATOR));
            return true;
          case 4:
            this.y0((Bundle)b_2.c(data, Bundle.CREATOR));
            reply.writeNoException();
            return true;
          case 5:
            this.v0(data.readString(), (Bundle)b_2.c(data, Bundle.CREATOR));
            reply.writeNoException();
            return true;
          case 6:
            // The boolean travels as an int, so any non-zero value reads as true.
            this.z0(data.readInt(), (Uri)b_2.c(data, Uri.CREATOR), data.readInt() != 0, (Bundle)b_2.c(data, Bundle.CREATOR));
            return true;
          case 7:
            result = this.y(data.readString(), (Bundle)b_2.c(data, Bundle.CREATOR));
            reply.writeNoException();
            // Writes 1 followed by the Bundle, or only 0 when y returns null.
            b_2.d(reply, result, 1);
            return true;
          case 8:
            this.i0(data.readInt(), data.readInt(), (Bundle)b_2.c(data, Bundle.CREATOR));
            return true;
          case 9:
            this.N((Bundle)b_2.c(data, Bundle.CREATOR));
            return true;
          case 10:
            this.s(data.readInt(), data.readInt(), data.readInt(), data.readInt(), data.readInt(), (Bundle)b_2.c(data, Bundle.CREATOR));
            return true;
          case 11:
            this.d0((Bundle)b_2.c(data, Bundle.CREATOR));
            return true;
          case 12:
            extras = (Bundle)b_2.c(data, Bundle.CREATOR);
            this.f0(extras);
            return true;
          // Any other code, including 1, goes to Binder's default handling, which returns false
          // for codes it does not handle.
          default:
            return super.onTransact(code, data, reply, flags);
        }
      }
    }
  }


  abstract class b_2 {
    /**
     * Reads the presence flag first. Non-zero means creator builds the object that follows, and 0
     * yields null without reading further.
     */
    private static <T extends Parcelable> T c(Parcel parcel, Parcelable.Creator<T> creator) {
      int present = parcel.readInt();
      Parcelable value;
      if(present != 0) {
        value = (Parcelable)creator.createFromParcel(parcel);
      } else {
        value = null;
      }

      return (T) value;
    }
    /**
     * Counterpart of c: writes 1 and the object, or 0 for null.
     */
    private static void d(Parcel parcel, Parcelable parcelable, int flags) {
      if(parcelable != null) {
        parcel.writeInt(1);
        parcelable.writeToParcel(parcel, flags);
      } else {
        parcel.writeInt(0);
      }

    }
  }


  /**
   * Resolves to the same descriptor string that onTransact checks and replies with.
   */
  String a = "android$support$customtabs$ICustomTabsCallback".replace('$', '.');


  void L(String text, Bundle bundle);

  void N(Bundle bundle);

  void d0(Bundle bundle);

  void f0(Bundle bundle);

  void y0(Bundle bundle);

  void p0(int value, Bundle bundle);

  void v0(String text, Bundle bundle);

  Bundle y(String text, Bundle bundle);

  void i0(int first, int second, Bundle bundle);

  void z0(int value, Uri uri, boolean flag, Bundle bundle);

  void s(int first, int second, int third, int fourth, int fifth, Bundle bundle);
}
