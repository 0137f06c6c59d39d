/*
 * Rx error callback for a purchase presenter that shows failures on the presenter's view fragment.
 * Web API errors get a modal MessageDialog. Every other throwable gets the generic network error
 * title through the view's onSelectionChanged.
 */
package unnamed;

import net.quarotro.android.epclient.exceptions.WebApiErrorException;
import net.quarotro.android.mvp.fragments.MessageDialog;

import rx.functions.Action1;

public final class PurchaseErrorHandler implements Action1<Throwable> {
    public final PermitPurchasePresenter host;

    public PurchaseErrorHandler(PermitPurchasePresenter permitPurchasePresenter) {
        this.host = permitPurchasePresenter;
    }

    @Override
    public final void call(Throwable throwable) {
        // The view is read at each call, so the error goes to whatever view the presenter holds at
        // that moment.
        PermitReviewPurchaseFragment errorView = this.host.view;
        if (!(throwable instanceof WebApiErrorException)) {
            errorView.onSelectionChanged(StringResourceIds.generic_network_error_title);
            return;
        }
        MessageDialog.Builder builder = new MessageDialog.Builder("custom-error-dialog-id");
        builder.setTopicId(PermitStrings.error_generic);
        builder.setContentId(PermitStrings.permit_purchase_failed);
        builder.setPositiveButtonId(StringResourceIds.generic_ok);
        builder.build().showFromFragment(errorView, "dialog-custom-error");
    }
}
