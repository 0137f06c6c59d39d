/*
 * Holds an AwaitView and exposes it as the component's root through ComponentRootProvider, so
 * getRoot returns the instance given at construction.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

import com.adyen.checkout.await.internal.ui.view.AwaitView;

/**
 * Await view holder.
 */
public final class AwaitViewHolder implements ComponentRootProvider {

    @NonNull
    public final AwaitView view;

    public AwaitViewHolder(@NonNull AwaitView awaitView) {
        view = awaitView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return view;
    }
}
