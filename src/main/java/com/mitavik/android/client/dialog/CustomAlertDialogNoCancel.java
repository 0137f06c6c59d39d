/*
 * Shows a single-button dialog whose title, message and button label come from three strings
 * passed in through the fragment's argument bundle. newInstance packs an AlertDialogStrings holder
 * into that bundle, the overridden setArguments copies the values back into fields, onAttach keeps
 * the host Activity, and onCreateDialog inflates the custom layout, fills it in and forwards the
 * button press to the registered listener. The listener is held in a plain field, so it must be
 * set on each instance before the button is pressed.
 */
package com.mitavik.android.client.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.mitavik.android.client.R;

public class CustomAlertDialogNoCancel extends DialogFragment {

    /**
     * Receives the single button press; the dialog does not dismiss itself on click, so the
     * listener decides what happens next.
     */
    public interface CallbacksListener {

        void onPositiveButtonClicked();
    }

    public static class AlertDialogStrings {

        String titleString;
        String messageString;
        String positiveString;

        public AlertDialogStrings(String titleString, String messageString, String positiveString) {
            this.messageString = messageString;
            this.titleString = titleString;
            this.positiveString = positiveString;
        }
    }

    private String titleString;
    private String messageString;
    private String positiveString;

    private CallbacksListener callbacksListener;
    private Activity context;


    public void setCallbacksListener(CallbacksListener callbacksListener) {
        this.callbacksListener = callbacksListener;
    }


    /**
     * Also reads the three strings into fields as the bundle is stored, so onCreateDialog can use
     * them directly; the keys must match those written in newInstance.
     */
    public void setArguments(Bundle bundle) {
        super.setArguments(bundle);
        titleString = bundle.getString("titleString");
        messageString = bundle.getString("messageString");
        positiveString = bundle.getString("positiveString");
    }

    public static CustomAlertDialogNoCancel newInstance(AlertDialogStrings alertDialogStrings) {
        CustomAlertDialogNoCancel alertDialog = new CustomAlertDialogNoCancel();

        Bundle bundle = new Bundle();
        bundle.putString("titleString", alertDialogStrings.titleString);
        bundle.putString("messageString", alertDialogStrings.messageString);
        bundle.putString("positiveString", alertDialogStrings.positiveString);
        alertDialog.setArguments(bundle);

        return alertDialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The cast requires the host to be an Activity; onCreateDialog needs it for the builder
        // and the layout inflater, so it can only run after this.
        this.context = (Activity) context;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = context.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.custom_alert_dialog_no_cancel, null);

        TextView title = (TextView)dialogView.findViewById(R.id.title_customAlertDialog);
        TextView message = (TextView)dialogView.findViewById(R.id.message_customAlertDialog);
        Button okBtn = (Button)dialogView.findViewById(R.id.okBtn_customAlertDialog);

        title.setText(titleString);
        message.setText(messageString);
        okBtn.setText(positiveString);

        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callbacksListener.onPositiveButtonClicked();
            }
        });

        builder.setView(dialogView);

        return builder.create();
    }
}
