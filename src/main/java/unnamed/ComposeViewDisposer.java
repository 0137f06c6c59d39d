/*
 * Lifecycle observer that disposes a Compose view's composition when its owner is destroyed; it
 * acts only after being registered on the owner's lifecycle.
 */
package unnamed;

import androidx.compose.ui.platform.AbstractComposeView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ComposeViewDisposer implements LifecycleEventObserver {
    public final AbstractComposeView composeView;

    public ComposeViewDisposer(AbstractComposeView composeView) {
        this.composeView = composeView;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Every other event is ignored, so pause and stop keep the composition and only ON_DESTROY
        // releases it.
        if (event == Lifecycle.Event.ON_DESTROY) {
            this.composeView.disposeComposition();
        }
    }
}
