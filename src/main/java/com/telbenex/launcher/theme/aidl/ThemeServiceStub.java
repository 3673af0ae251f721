package com.telbenex.launcher.theme.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.telbenex.launcher.theme.service.ThemeService;

/**
 * Binder glue of ThemeService, written by hand as the aidl tool would: the service side extends
 * this class, the client side gets a proxy from asInterface.
 */
public abstract class ThemeServiceStub extends Binder implements ThemeService {
    private static final String DESCRIPTOR = "com.telbenex.launcher.theme.service.ThemeService";
    static final int TRANSACTION_GET_THEME_ID = IBinder.FIRST_CALL_TRANSACTION;
    static final int TRANSACTION_APPLY_THEME = IBinder.FIRST_CALL_TRANSACTION + 1;

    public ThemeServiceStub() {
        attachInterface(this, DESCRIPTOR);
    }

    public static ThemeService asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof ThemeService) {
            return (ThemeService) local;
        }
        return new Proxy(binder);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        switch (code) {
            case TRANSACTION_GET_THEME_ID:
                data.enforceInterface(DESCRIPTOR);
                String id = getThemeId();
                reply.writeNoException();
                reply.writeString(id);
                return true;
            case TRANSACTION_APPLY_THEME:
                data.enforceInterface(DESCRIPTOR);
                boolean applied = applyTheme(data.readString());
                reply.writeNoException();
                reply.writeInt(applied ? 1 : 0);
                return true;
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }

    private static class Proxy implements ThemeService {
        private final IBinder remote;

        Proxy(IBinder remote) {
            this.remote = remote;
        }

        @Override
        public IBinder asBinder() {
            return remote;
        }

        @Override
        public String getThemeId() throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(DESCRIPTOR);
                remote.transact(TRANSACTION_GET_THEME_ID, data, reply, 0);
                reply.readException();
                return reply.readString();
            } finally {
                reply.recycle();
                data.recycle();
            }
        }

        @Override
        public boolean applyTheme(String themeKey) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(DESCRIPTOR);
                data.writeString(themeKey);
                remote.transact(TRANSACTION_APPLY_THEME, data, reply, 0);
                reply.readException();
                return reply.readInt() != 0;
            } finally {
                reply.recycle();
                data.recycle();
            }
        }
    }
}
