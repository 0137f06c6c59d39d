/*
 * Wraps a payment in progress view for code that expects a component root; getRoot returns that
 * same view object.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

import com.adyen.checkout.ui.core.internal.ui.view.PaymentInProgressView;

public final class PaymentInProgressHolder implements ComponentRootProvider {
    @NonNull
    public final PaymentInProgressView view;

    public PaymentInProgressHolder(@NonNull PaymentInProgressView view) {
        this.view = view;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return view;
    }

}
