/*
 * Binder interface for one remote review request that takes a string, a Bundle and a callback.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface IReviewService extends IInterface {
    void requestReview(String str, Bundle bundle, com.google.android.play.core.review.c callback) throws RemoteException;
}
