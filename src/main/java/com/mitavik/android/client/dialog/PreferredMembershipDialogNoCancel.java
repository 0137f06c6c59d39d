/*
 * Builds a one-button dialog that presents a membership offer: an image, a title, and an optional
 * expiry, redeem description, redeem code and redeem link. newInstance copies an
 * AlertDialogStrings holder into the argument bundle, the overridden setArguments reads the seven
 * strings back into fields, onAttach keeps the host Activity, and onCreateDialog inflates the
 * layout, fills or hides each view and wires the clicks. Optional rows with no text are hidden
 * rather than shown empty, and tapping the link opens it through the host Activity. The button
 * press goes to a listener that must be set on the instance beforehand.
 */
package com.mitavik.android.client.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.mitavik.android.client.R;
import com.squareup.picasso.Picasso;

public class PreferredMembershipDialogNoCancel extends DialogFragment {

    public interface CallbacksListener {

        void onPositiveButtonClicked();
    }

    /**
     * Plain holder for the seven display strings; any of them may be null, and onCreateDialog
     * treats null and empty alike for the optional rows and the image.
     */
    public static class AlertDialogStrings {

        String titleString;
        String imageUrlString;

        String endDateString;
        String redeemDescriptionString;
        String redeemCodeString;
        String redeemUrlString;

        String positiveString;

        /**
         * @param imageUrlString image URL
         * @param titleString Preferred membership name
         * @param endDateString Preferred membership expiry text
         * @param redeemDescriptionString Preferred membership redeem desc
         * @param redeemCodeString Preferred membership redeem code
         * @param redeemUrlString Preferred membership redeem URL
         * @param positiveString Button action
         */
        public AlertDialogStrings(String imageUrlString, String titleString, String endDateString,
                                  String redeemDescriptionString, String redeemCodeString, String redeemUrlString,
                                  String positiveString) {
            this.imageUrlString = imageUrlString;
            this.titleString = titleString;
            this.endDateString = endDateString;
            this.redeemDescriptionString = redeemDescriptionString;
            this.redeemCodeString = redeemCodeString;
            this.redeemUrlString = redeemUrlString;
            this.positiveString = positiveString;
        }
    }

    private String imageUrlString;
    private String titleString;

    private String endDateString;
    private String redeemDescriptionString;
    private String redeemCodeString;
    private String redeemUrlString;

    private String positiveString;

    private CallbacksListener callbacksListener;
    private Activity context;


    public void setCallbacksListener(CallbacksListener callbacksListener) {
        this.callbacksListener = callbacksListener;
    }


    public void setArguments(Bundle bundle) {
        super.setArguments(bundle);
        // A null bundle stores nothing and leaves every field at its previous value, which is null
        // on a fresh instance.
        if (bundle == null) {
            return;
        }
        // Keys must match those written by newInstance; a missing key yields null, which later
        // hides the matching optional row.
        imageUrlString = bundle.getString("imageUrlString");
        titleString = bundle.getString("titleString");
        endDateString = bundle.getString("endDateString");
        redeemDescriptionString = bundle.getString("redeemDescriptionString");
        redeemCodeString = bundle.getString("redeemCodeString");
        redeemUrlString = bundle.getString("redeemUrlString");
        positiveString = bundle.getString("positiveString");
    }

    public static PreferredMembershipDialogNoCancel newInstance(AlertDialogStrings alertDialogStrings) {
        PreferredMembershipDialogNoCancel alertDialog = new PreferredMembershipDialogNoCancel();

        Bundle bundle = new Bundle();
        bundle.putString("imageUrlString", alertDialogStrings.imageUrlString);
        bundle.putString("titleString", alertDialogStrings.titleString);
        bundle.putString("endDateString", alertDialogStrings.endDateString);
        bundle.putString("redeemDescriptionString", alertDialogStrings.redeemDescriptionString);
        bundle.putString("redeemCodeString", alertDialogStrings.redeemCodeString);
        bundle.putString("redeemUrlString", alertDialogStrings.redeemUrlString);
        bundle.putString("positiveString", alertDialogStrings.positiveString);
        alertDialog.setArguments(bundle);

        return alertDialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        this.context = (Activity) context;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Relies on onAttach having stored the host Activity, which supplies both the builder's
        // context and the inflater.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = context.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.preferred_membership_dialog_no_cancel, null);

        ImageView imageView = dialogView.findViewById(R.id.pic);
        TextView title = (TextView)dialogView.findViewById(R.id.title);
        TextView offer = (TextView)dialogView.findViewById(R.id.offer);
        TextView redeemDescription = (TextView)dialogView.findViewById(R.id.redeemDescription);
        TextView redeemCode = (TextView)dialogView.findViewById(R.id.redeemCode);
        TextView redeemUrl = (TextView)dialogView.findViewById(R.id.redeemUrl);
        Button okBtn = (Button)dialogView.findViewById(R.id.okBtn_customAlertDialog);

        title.setText(titleString);
        okBtn.setText(positiveString);

        // Each optional row is shown only with non-empty text; for example an endDateString of ""
        // sets offer to GONE, so the layout closes up around it instead of leaving a blank line.
        if (endDateString != null && !endDateString.isEmpty()) {
            offer.setText(endDateString);
        } else {
            offer.setVisibility(View.GONE);
        }

        if (redeemDescriptionString != null && !redeemDescriptionString.isEmpty()) {
            redeemDescription.setText(redeemDescriptionString);
        } else {
            redeemDescription.setVisibility(View.GONE);
        }

        if (redeemCodeString != null && !redeemCodeString.isEmpty()) {
            redeemCode.setText(redeemCodeString);
        } else {
            redeemCode.setVisibility(View.GONE);
        }

        // The link is shown only if it also passes URLUtil.isValidUrl, so a non-empty string such
        // as "redeem here" is hidden instead of becoming a tappable row.
        if (redeemUrlString != null && !redeemUrlString.isEmpty() && URLUtil.isValidUrl(redeemUrlString)) {
            redeemUrl.setText(redeemUrlString);

            redeemUrl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the link with an ACTION_VIEW intent started from the host Activity,
                    // leaving the choice of app to the system.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(redeemUrlString));
                    context.startActivity(intent);
                }
            });
        } else {
            redeemUrl.setVisibility(View.GONE);
        }

        // With a URL, Picasso loads the image asynchronously and shows the launcher icon while it
        // loads; without one the launcher icon is set directly in its place.
        if (!TextUtils.isEmpty(imageUrlString)) {
            Picasso.get().load(imageUrlString).placeholder(R.mipmap.ic_launcher).into(imageView);
        } else {
            imageView.setImageResource(R.mipmap.ic_launcher);
        }

        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only forwards the press; dismissing the dialog is left to the listener.
                callbacksListener.onPositiveButtonClicked();
            }
        });

        builder.setView(dialogView);

        return builder.create();
    }
}
