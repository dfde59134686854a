/*
 * Routes incoming Binder calls to the subclass's dispatchTransaction. The constructor registers
 * this object under its descriptor, and onTransact checks each user call's interface token before
 * passing code and parcels on unchanged.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * A Binder for one interface: each call, after its interface token, goes to dispatchTransaction.
 */
public abstract class TransactionStub extends Binder implements IInterface {
    public TransactionStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    public abstract boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException;

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above the user range are Binder's own, such as the interface query, so they skip
        // the token check.
        if (code > LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(getInterfaceDescriptor());
        return dispatchTransaction(code, data, reply, flags);
    }
}
