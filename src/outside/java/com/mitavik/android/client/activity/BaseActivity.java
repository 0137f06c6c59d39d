/*
 * Base activity that attaches a LocationService to an activity-scoped ParkViewModel and reacts to
 * two app broadcasts while started. Receivers are registered in onStart and unregistered in
 * onStop, so broadcasts sent while the activity is stopped do not reach it. A session-ended
 * broadcast calls the overridable onSessionEnded hook. A no-internet broadcast, like a direct call
 * with the no-internet code, goes through showError. There mNoInternetAlertDialog keeps at most
 * one no-network dialog open, while any other code opens a new dialog titled "Error" with the code
 * as its message.
 */
package com.mitavik.android.client.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.RestrictTo;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProviders;

import com.mitavik.android.client.ParkViewModel;
import com.mitavik.android.client.R;
import com.mitavik.android.client.service.location.LocationService;

import org.jetbrains.annotations.NotNull;

import io.mitavik.ui.activity.LoadableActivity;

public abstract class BaseActivity extends LoadableActivity {

    public static final String BROADCAST_SESSION_ENDED = "broadcast_session_ended";
    public static final String BROADCAST_NO_INTERNET = "broadcast_no_internet";
    @RestrictTo(RestrictTo.Scope.TESTS)
    public static final String ERROR_CODE_NO_INTERNET = "PM_NO_INTERNET";

    private static final String TAG = "BaseActivity";

    public ParkViewModel parkViewModel;
    private SessionEndedReceiver mSessionEndedReceiver;
    private NoInternetReceiver mNoInternetReceiver;
    /**
     * Non-null only while a no-network dialog is open; both dismiss paths reset it to null so that
     * a later error can show a new one.
     */
    private AlertDialog mNoInternetAlertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ViewModelProviders.of(this) scopes the model to this activity, so a lookup by the same
        // owner returns this same instance.
        final ParkViewModel viewModel = ViewModelProviders.of(this).get(ParkViewModel.class);
        parkViewModel = viewModel;
        // A new LocationService is made and handed to the model on every onCreate, including when
        // the activity is recreated.
        viewModel.setLocationService(new LocationService(this,
                viewModel.getLocationUpdateData()));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Fresh receivers are made on each start; onStop must unregister exactly these instances.
        mSessionEndedReceiver = new SessionEndedReceiver();
        mNoInternetReceiver = new NoInternetReceiver();
        registerReceiver(mSessionEndedReceiver, new IntentFilter(BROADCAST_SESSION_ENDED));
        registerReceiver(mNoInternetReceiver, new IntentFilter(BROADCAST_NO_INTERNET));
    }

    @Override
    protected void onStop() {
        super.onStop();
        // This pairing with onStart keeps receivers from staying registered past the stopped
        // state.
        unregisterReceiver(mSessionEndedReceiver);
        unregisterReceiver(mNoInternetReceiver);
    }

    public void showError(final String errorCode) {
        showError(errorCode, null);
    }

    public synchronized void showError(final String errorCode, final OnDismissErrorDialogListener onDismissErrorDialogListener) {
        // Compares from the constant's side, so a null errorCode falls to the else branch instead
        // of throwing.
        if (ERROR_CODE_NO_INTERNET.equals(errorCode)) {
            if (mNoInternetAlertDialog == null) {
                mNoInternetAlertDialog = getAlertDialog(getResources().getString(R.string.error_no_network_header),
                        getResources().getString(R.string.error_no_network_body),
                        () -> mNoInternetAlertDialog = null);
                // Covers dismissal by other means, such as back, which never calls the OK
                // listener.
                mNoInternetAlertDialog.setOnDismissListener(dialog -> mNoInternetAlertDialog = null);
                mNoInternetAlertDialog.show();
            }
        } else {
            // The code itself becomes the dialog message, under the literal title "Error".
            showError("Error", errorCode, onDismissErrorDialogListener);
        }
    }

    public void showError(String title, String errorMessage, final OnDismissErrorDialogListener onDismissErrorDialogListener) {
        Log.e(TAG, "Show Error:" + errorMessage);
        // No guard here, so each call opens another dialog.
        AlertDialog dialog = getAlertDialog(title, errorMessage, onDismissErrorDialogListener);
        dialog.show();
    }


    @NotNull
    private AlertDialog getAlertDialog(String title, String errorMessage, OnDismissErrorDialogListener onDismissErrorDialogListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(BaseActivity.this);
        builder.setTitle(title);
        builder.setMessage(errorMessage);
        builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The dialog is dismissed before the listener runs, so the listener sees it
                // already closed.
                dialog.dismiss();

                if (onDismissErrorDialogListener != null) {
                    onDismissErrorDialogListener.onDismissErrorDialog();
                }
            }
        });
        return builder.create();
    }

    protected void onSessionEnded() {
        // Child class should override this method to do something when user session was ended.
        Log.d(TAG, "onSessionEnded.  Child class should override this method to do something.");
    }

    private class SessionEndedReceiver extends BroadcastReceiver {

        /**
         * Shadows the outer TAG, so log lines name this receiver.
         */
        private static final String TAG = "SessionEndedReceiver";

        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d(TAG, "Broadcast Received");
            // Being an inner class, the receiver calls the subclass's override of onSessionEnded
            // on the enclosing activity.
            onSessionEnded();
        }
    }

    private class NoInternetReceiver extends BroadcastReceiver {

        private static final String TAG = "NoInternetReceiver";

        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d(TAG, "Broadcast Received");
            // This path goes through the single-dialog guard, so repeat broadcasts open no extra dialog.
            showError(ERROR_CODE_NO_INTERNET, null);
        }
    }

    /**
     * Callback run when the user taps OK on an error dialog.
     */
    public interface OnDismissErrorDialogListener {
        void onDismissErrorDialog();
    }
}
