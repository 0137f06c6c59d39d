/*
 * Holds eighteen final view references from the permit review layout and three variable fields,
 * and does no binding work of its own. The constructor only stores each argument in the field of
 * the same name. Setting the context, period and fragment is left to the abstract setters, so the
 * concrete binding decides how those values reach the views.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.quarotro.android.epclient.web.data.PermitPeriod;

/**
 * Data binding of fragment_permit_review_purchase: the vehicle form (plate, mark, model, details),
 * the period, start date and payment method rows and the buy button. FragmentPermitPurchaseBinding
 * passes the views in this constructor's order; PermitFormBinder, PermitPurchasePresenter and
 * PermitReviewPurchaseFragment read them by these names.
 */
public abstract class FragmentPermitReviewPurchaseBinding extends ViewDataBinding {
    /**
     * Typed as a TextView, not a Button, so code reading it gets only TextView methods.
     */
    @NonNull
    public final TextView confirmPurchaseButton;
    /**
     * The three dividers are kept only as plain View, with no narrower type.
     */
    @NonNull
    public final View divider1;
    @NonNull
    public final View divider2;
    @NonNull
    public final View divider3;
    @NonNull
    public final EditText detailsView;
    @NonNull
    public final EditText licensePlateView;
    @NonNull
    public final EditText markView;
    @NonNull
    public final EditText modelView;
    /**
     * Passed separately from root; the constructor stores it without comparing the two.
     */
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * A ProgressBar, despite the overlay name.
     */
    @NonNull
    public final ProgressBar overlayView;
    @NonNull
    public final TextView addPaymentButton;
    @NonNull
    public final TextView startDateButton;
    @NonNull
    public final TextView periodButton;
    @NonNull
    public final TextView paymentMethodName;
    @NonNull
    public final TextView paymentMethodExpiry;
    @NonNull
    public final TextView priceLabel;
    @NonNull
    public final TextView timeSelectionLabel;
    @NonNull
    public final TextView periodLabel;

    /**
     * Nothing in this class assigns these three fields, so they stay null unless the concrete
     * binding's setters fill them.
     */
    public Context context;
    public PermitPeriod period;
    public PermitReviewPurchaseFragment fragment;

    /**
     * Protected, so only a subclass can create the binding; the arguments are stored in
     * declaration order with no checks.
     */
    protected FragmentPermitReviewPurchaseBinding(DataBindingComponent component, View root,
            TextView confirmPurchaseButton, View divider1, View divider2, View divider3, EditText detailsView,
            EditText licensePlateView, EditText markView, EditText modelView, LinearLayout rootLayout,
            ProgressBar overlayView, TextView addPaymentButton, TextView startDateButton, TextView periodButton,
            TextView paymentMethodName, TextView paymentMethodExpiry, TextView priceLabel,
            TextView timeSelectionLabel, TextView periodLabel) {
        // No observable fields: the binding is driven only by its three variables.
        super(component, root, 0);
        this.confirmPurchaseButton = confirmPurchaseButton;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.detailsView = detailsView;
        this.licensePlateView = licensePlateView;
        this.markView = markView;
        this.modelView = modelView;
        this.rootLayout = rootLayout;
        this.overlayView = overlayView;
        this.addPaymentButton = addPaymentButton;
        this.startDateButton = startDateButton;
        this.periodButton = periodButton;
        this.paymentMethodName = paymentMethodName;
        this.paymentMethodExpiry = paymentMethodExpiry;
        this.priceLabel = priceLabel;
        this.timeSelectionLabel = timeSelectionLabel;
        this.periodLabel = periodLabel;
    }

    /**
     * setContext, setPeriod and setFragment are abstract, so the subclass decides whether each
     * value is kept in its field and when a rebind is requested.
     */
    public abstract void setContext(Context context);

    public abstract void setPeriod(PermitPeriod period);

    public abstract void setFragment(PermitReviewPurchaseFragment fragment);
}
