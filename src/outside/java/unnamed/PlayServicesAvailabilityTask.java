/*
 * Lifecycle callback that completes a task according to whether Google Play services are usable
 * from the host activity. checkPlayServices fails the task when there is no activity, succeeds
 * when services are available, and otherwise passes the error code to handleFailure.
 * onConnectionFailed turns a connection result into an ApiException, and onHostDestroyed cancels
 * the task.
 */
package unnamed;

import android.app.Activity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import java.util.concurrent.CancellationException;

public final class PlayServicesAvailabilityTask extends PlayServicesLifecycleCallback
{
    public PaymentTaskSource taskSource;
    
    public PlayServicesAvailabilityTask(final LifecycleFragment fragment, final GoogleApiAvailability availability) {
        super(fragment, availability);
    }
    
    @Override
    public final void checkPlayServices() {
        final Activity activity = ((LifecycleFragment)this.fragment).getActivity2();
        if (activity == null) {
            this.taskSource.trySetException(new ApiException(new Status(8, null, null, null)));
            return;
        }
        final int googlePlayServicesAvailable = this.apiAvailability.isGooglePlayServicesAvailable(activity);
        // A result of 0 is the Play services success code, so the task succeeds with a null
        // result.
        if (googlePlayServicesAvailable == 0) {
            this.taskSource.trySetResult(null);
        }
        else if (!this.taskSource.task.isComplete()) {
            this.handleFailure(new ConnectionResult(googlePlayServicesAvailable, null, null), 0);
        }
    }
    
    @Override
    public final void onConnectionFailed(final ConnectionResult connectionResult, final int n) {
        String d;
        // Falls back to a generic message when the connection result has none, and keeps its b and
        // c fields and the result itself in the Status.
        if ((d = connectionResult.d) == null) {
            d = "Error connecting to Google Play services";
        }
        this.taskSource.setException(new ApiException(new Status(connectionResult.b, d, connectionResult.c, connectionResult)));
    }
    
    @Override
    public final void onHostDestroyed() {
        this.taskSource.trySetException(new CancellationException("Host activity was destroyed before Google Play services could be made available."));
    }
}
