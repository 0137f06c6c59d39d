/*
 * Exposes an Adyen GooglePayView as a component root: getRoot returns the wrapped view itself, so
 * the view and the root are one object.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

import com.adyen.checkout.googlepay.internal.ui.GooglePayView;

public final class GooglePayRootView implements ComponentRootProvider {
    @NonNull
    public final GooglePayView view;

    public GooglePayRootView(@NonNull GooglePayView googlePayView) {
        this.view = googlePayView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.view;
    }
}
