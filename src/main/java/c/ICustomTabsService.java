/*
 * Provides the client side of the custom tabs service Binder interface. a_2.h turns an IBinder
 * into an ICustomTabsService: it returns the local object when one is in the same process, and
 * otherwise wraps the binder in the proxy a_3. Each proxy method writes its arguments behind the
 * interface token and makes a blocking transact call with a fixed code. It then rethrows any
 * remote exception and reads back a boolean. b_3 writes nullable Parcelables and lists.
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

import java.util.List;

/**
 * Binder interface of the custom tabs service, with a client-side proxy.
 */
public interface ICustomTabsService extends IInterface {

  abstract class b_3 {



    /**
     * Writes flag 1 followed by the object, or flag 0 for null.
     */
    private static void d(Parcel parcel, Parcelable parcelable, int flags) {
      if(parcelable != null) {
        parcel.writeInt(1);
        parcelable.writeToParcel(parcel, flags);
      } else {
        parcel.writeInt(0);
      }

    }
    /**
     * Writes -1 for a null list, otherwise the size and then each element with its own flag.
     * Example: a two-item list whose second item is null writes 2, 1, the first item, then 0.
     */
    private static void c(Parcel parcel, List<? extends android.os.Parcelable> list, int flags) {
      if(list == null) {
        parcel.writeInt(-1);
      } else {
        int size = list.size();
        parcel.writeInt(size);

        for(int index = 0; index < size; ++index) {
          d(parcel, (Parcelable)list.get(index), flags);
        }
      }

    }

  }

  abstract class a_2 extends Binder implements ICustomTabsService {
    public static ICustomTabsService h(IBinder binder) {
      // A null binder yields null rather than a proxy.
      if (binder == null) {
        return null;
      } else {
        // queryLocalInterface finds an object only in the same process, so a local service is
        // called directly without marshalling.
        IInterface local = binder.queryLocalInterface(ICustomTabsService.b);
        return (ICustomTabsService)(local != null && local instanceof ICustomTabsService ? (ICustomTabsService)local : new a_3(binder));
      }
    }

    private static class a_3 implements ICustomTabsService {
      /**
       * The remote binder that every proxy call transacts on and that asBinder returns.
       */
      private IBinder d;

      a_3(IBinder binder) {
        this.d = binder;
      }

      @Override
      public IBinder asBinder() {
        return this.d;
      }

      @Override
      public boolean c0(long value) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        boolean result;
        // readException rethrows any exception the remote side reported. The finally block
        // recycles both pooled parcels on every path, including when a throw occurs.
        try {
          data.writeInterfaceToken(ICustomTabsService.b);
          data.writeLong(value);
          // Flags 0 makes a two-way call, so transact blocks until the reply arrives. The answer
          // comes back as an int, and non-zero means true.
          this.d.transact(2, data, reply, 0);
          reply.readException();
          result = reply.readInt() != 0;
        } finally {
          reply.recycle();
          data.recycle();
        }

        return result;
      }

      @Override
      public boolean w(ICustomTabsCallback callback) throws RemoteException {
        boolean result = false;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        try {
          data.writeInterfaceToken(ICustomTabsService.b);
          // Writes the callback's binder, or a null binder for a null callback, so the service can
          // call back across processes.
          data.writeStrongInterface(callback);
          this.d.transact(3, data, reply, 0);
          reply.readException();
          result = reply.readInt() != 0;
        } finally {
          reply.recycle();
          data.recycle();
        }

        return result;
      }

      @Override
      public boolean m(ICustomTabsCallback callback, Bundle bundle) throws RemoteException {
        boolean result = false;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        try {
          data.writeInterfaceToken(ICustomTabsService.b);
          data.writeStrongInterface(callback);
          b_3.d(data, bundle, 0);
          // The code selects the method on the receiving side: m uses 10, c0 uses 2, w uses 3 and
          // O uses 4.
          this.d.transact(10, data, reply, 0);
          reply.readException();
          result = reply.readInt() != 0;
        } finally {
          reply.recycle();
          data.recycle();
        }

        return result;
      }

      @Override
      public boolean O(ICustomTabsCallback callback, Uri uri, Bundle bundle, List list) throws RemoteException {
        boolean result = false;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        try {
          data.writeInterfaceToken(ICustomTabsService.b);
          data.writeStrongInterface(callback);
          // Sends the arguments in the order callback, uri, bundle, list. The receiving side has
          // to read them in the same order.
          b_3.d(data, uri, 0);
          b_3.d(data, bundle, 0);
          b_3.c(data, list, 0);
          this.d.transact(4, data, reply, 0);
          reply.readException();
          result = reply.readInt() != 0;
        } finally {
          reply.recycle();
          data.recycle();
        }

        return result;
      }
    }
  }

  String b = "android$support$customtabs$ICustomTabsService".replace('$', '.');

  boolean c0(long value) throws RemoteException;

  boolean m(ICustomTabsCallback callback, Bundle bundle) throws RemoteException;

  boolean O(ICustomTabsCallback callback, Uri uri, Bundle bundle, List list) throws RemoteException;

  boolean w(ICustomTabsCallback callback) throws RemoteException;
}
