/*
 * Binder that also serves as its own IInterface, returning itself from asBinder.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public class BinderInterfaceStub extends Binder implements IInterface {

    @Override
    public IBinder asBinder() {
        return this;
    }
}
