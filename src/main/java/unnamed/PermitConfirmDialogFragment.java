/*
 * Shows a confirmation for buying a permit period, either inside an AlertDialog with Buy and
 * Cancel buttons or as a plain titled fragment, as chosen by the start-as-dialog argument. The
 * period, the start time in epoch milliseconds and the prepaid balance arrive in the arguments
 * under the keys permit-period, start-date and pre-paid. onViewCreated reads them into fields and
 * builds the message. onSaveInstanceState writes them back under the same keys, so a recreated
 * fragment restores them. Confirming from the title bar sends listener an event built with code
 * 14, while the dialog's Buy button goes to a DialogClickListener that holds this fragment.
 */
package unnamed;

import androidx.databinding.DataBindingUtil;
import android.app.Dialog;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import net.quarotro.android.epclient.web.data.PermitPeriod;
import net.quarotro.android.mvp.fragments.BaseDeeplinkFragment;

public class PermitConfirmDialogFragment extends InjectableSwitchPackageDialogFragment implements BaseDeeplinkFragment.Titled {
    public DialogConfirmPermitPurchaseBinding binding;

    public IconSet bus;

    public IconSet listener;

    /**
     * The injector's way to the field: a Java field of this name hides ToastFragment's private listener from Kotlin.
     */
    public final void setListener(IconSet listener) {
        this.listener = listener;
    }

    /**
     * Prepaid balance; when it is above zero, a second paragraph is added to the message.
     */
    public double prePaid;

    public PermitPeriod permitPeriod;
    /**
     * Start of the permit in epoch milliseconds, shown with or without the time of day depending
     * on the period.
     */
    public long startDate;

    @Override
    @NonNull
    public final String getTitle() {
        return getString(PermitStringIds.permit_confirm_purchase_header);
    }

    /**
     * Confirming from the title bar is the dialog's Buy.
     */
    @Override
    public final void onConfirm() {
        this.listener.setStyle(new AnalyticsEvent3(14, null));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        BaseBundle arguments = getArguments();
        // With no arguments the fragment never shows as a dialog; with arguments but no
        // start-as-dialog key, the default of true makes it a dialog.
        boolean showsDialog = false;
        if (arguments != null && arguments.getBoolean("start-as-dialog", true)) {
            showsDialog = true;
        }
        setShowsDialog(showsDialog);
    }

    @Override
    @NonNull
    public final Dialog onCreateDialog(Bundle bundle) {
        Context context = requireContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // The dialog path inflates its own view with no parent and runs onViewCreated directly, so
        // the message text is set before the view goes into the AlertDialog; this also replaces
        // binding with the new inflation.
        View view = onCreateView(inflater, null, bundle);
        onViewCreated(view, bundle);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(view);
        int buyLabel = StringResourceIds.generic_buy;
        DialogClickListener dialogClickListener = new DialogClickListener(this);
        builder.setPositiveButton(buyLabel, dialogClickListener);
        int cancelLabel = StringResourceIds.generic_cancel;
        // Cancel uses the shared click listener held statically by ToastFragment.
        builder.setNegativeButton(cancelLabel, ToastFragment.factory);
        return builder.create();
    }

    @Override
    @NonNull
    public final View onCreateView(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToParent is false, so the caller or the dialog adds the root view itself.
        DialogConfirmPermitPurchaseBinding inflated = (DialogConfirmPermitPurchaseBinding) DataBindingUtil.inflate(layoutInflater, LayoutResources.dialog_confirm_permit_purchase, viewGroup, false, null);
        this.binding = inflated;
        // Gives the layout's binding expressions access to this fragment.
        inflated.setFragment(this);
        return this.binding.getRoot();
    }

    @Override
    public final void onSaveInstanceState(@NonNull Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putParcelable("permit-period", this.permitPeriod);
        bundle.putLong("start-date", this.startDate);
        bundle.putDouble("pre-paid", this.prePaid);
    }

    @Override
    public final void onViewCreated(@NonNull View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // On first creation there is no saved state, so the values come from the arguments, which
        // must then be set with all three keys; after recreation, the bundle written by
        // onSaveInstanceState is used instead.
        if (bundle == null) {
            bundle = getArguments();
        }
        this.permitPeriod = (PermitPeriod) bundle.getParcelable("permit-period");
        this.startDate = bundle.getLong("start-date");
        this.prePaid = bundle.getDouble("pre-paid");
        PermitPeriod permitPeriod = this.permitPeriod;
        // Format arguments in order: the period label, the price, and the start date as yyyy-MM-dd
        // HH:mm when the period allows picking a time, otherwise as yyyy-MM-dd, both in the
        // default locale.
        Object[] formatArgs = {PermitUtilsKt.permitPeriodLabel(permitPeriod, getContext()), permitPeriod.getPrice(), (permitPeriod.allowTimeSelectionWhenPurchasing() ? new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()) : new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())).format(new Date(this.startDate))};
        String string = getResources().getString(PermitStringIds.permit_confirm_purchase, formatArgs);
        // A zero or negative balance adds nothing; a balance of 25.0 appends a blank line and then
        // the prepaid-balance string formatted with 25.0.
        if (this.prePaid > 0.0d) {
            string = new StringBuilder(string).append("\n\n").append(getResources().getString(PermitStringIds.permit_prepaid_balance, Double.valueOf(this.prePaid))).toString();
        }
        this.binding.message.setText(string);
    }
}
