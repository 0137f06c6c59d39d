/*
 * Declares a marker interface that adds nothing to the IInterface Binder contract.
 */
package unnamed;

import android.os.IInterface;

public interface RemoteServiceInterface extends IInterface {
}
