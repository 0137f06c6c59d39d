/*
 * View binding for a payment layout that holds the Adyen component view and its frame container.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.adyen.checkout.ui.core.AdyenComponentView;

public final class AdyenComponentBinding implements ComponentRootProvider {
    @NonNull
    public final AdyenComponentView componentView;
    @NonNull
    public final FrameLayout container;

    public AdyenComponentBinding(@NonNull AdyenComponentView adyenComponentView, @NonNull FrameLayout frameLayout) {
        this.componentView = adyenComponentView;
        this.container = frameLayout;
    }

    /**
     * The root is the component view, not the container frame, even though both are held.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return this.componentView;
    }
}
