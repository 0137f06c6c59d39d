/*
 * Handles a failed Google Play services connection for an activity host by taking one of four
 * paths in order. When connectionResult.d() is true it launches GoogleApiActivity; a code that has
 * an error resolution intent goes to the availability object; code 18 gets a dialog plus a dismiss
 * callback; anything else is reported back as a failure. Nothing happens once the holder is no
 * longer active.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Intent;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiActivity;

public final class ConnectionResolutionRunnable implements Runnable {
    public final ConnectionFailureResolver holder;
    public final ConnectionResultHolder result;

    public ConnectionResolutionRunnable(ConnectionFailureResolver holder, ConnectionResultHolder result) {
        this.holder = holder;
        this.result = result;
    }

    @Override
    public final void run() {
        ConnectionFailureResolver holder = this.holder;
        if (!holder.active) {
            return;
        }
        ConnectionResultHolder result = this.result;
        ConnectionResult connectionResult = result.connectionResult;
        if (connectionResult.d()) {
            Object host = holder.host;
            Activity activity = holder.getActivity();
            PendingIntent pendingIntent = connectionResult.c;
            // The pending intent must be non-null on this path; the extras carry it, the status
            // code as the failing client id, and notify_manager false, and the activity starts
            // with request code 1.
            Preconditions2.checkNotNull(pendingIntent);
            int clientId = result.statusCode;
            int i2 = GoogleApiActivity.b;
            Intent intent = new Intent(activity, GoogleApiActivity.class);
            intent.putExtra("pending_intent", pendingIntent);
            intent.putExtra("failing_client_id", clientId);
            intent.putExtra("notify_manager", false);
            ((ActivityHost) host).startActivityForResult(intent, 1);
            return;
        }
        Activity activityB = holder.getActivity();
        int code = connectionResult.b;
        GoogleApiAvailability googleApiAvailability = holder.apiAvailability;
        if (googleApiAvailability.getErrorResolutionIntent(activityB, code, null) != null) {
            // zab receives request code 2, with the holder as its listener.
            googleApiAvailability.zab(
                    holder.getActivity(), (ActivityHost) holder.host, connectionResult.b, 2, holder);
            return;
        }
        if (connectionResult.b == 18) {
            Dialog dialogZaf = googleApiAvailability.zaf(holder.getActivity(), holder);
            googleApiAvailability.zag(
                    holder.getActivity().getApplicationContext(), new DialogDismissCallback(this, dialogZaf));
            return;
        }
        int i5 = result.statusCode;
        // Clears pendingFailure before reportFailure is called with this result and its status
        // code.
        holder.pendingFailure.set(null);
        holder.reportFailure(connectionResult, i5);
    }
}
