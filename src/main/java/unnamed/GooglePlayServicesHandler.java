/*
 * Handler that checks Google Play services availability for the application context when it gets
 * message code 1. If the returned status is one the library marks as user-resolvable, it shows the
 * system error notification.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Looper;
import android.os.Message;

import com.google.android.gms.common.GoogleApiAvailability;

@SuppressLint("HandlerLeak")
public final class GooglePlayServicesHandler extends MainLooperHandler {

    public final GoogleApiAvailability availability;
    public final Context context;

    public GooglePlayServicesHandler(GoogleApiAvailability googleApiAvailability, Context context) {
        // Binds to the calling thread's looper, or to the main looper when that thread has none,
        // so it can be built on a thread without a prepared Looper.
        super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper());
        this.availability = googleApiAvailability;
        // Stores the application context rather than the passed one, so a short-lived context is
        // not retained.
        this.context = context.getApplicationContext();
    }

    @Override
    public final void handleMessage(Message message) {
        // Any code other than 1 returns without checking availability.
        if (message.what != 1) {
            int what = message.what;
            StringBuilder builder = new StringBuilder(String.valueOf(what).length() + 39);
            return;
        }
        int isGooglePlayServicesAvailable = this.availability.isGooglePlayServicesAvailable(this.context);
        GoogleApiAvailability googleApiAvailability = this.availability;
        // Success and non-resolvable statuses do nothing; only resolvable errors raise a
        // notification.
        if (googleApiAvailability.isUserResolvableError(isGooglePlayServicesAvailable)) {
            googleApiAvailability.showErrorNotification(this.context, isGooglePlayServicesAvailable);
        }
    }
}
