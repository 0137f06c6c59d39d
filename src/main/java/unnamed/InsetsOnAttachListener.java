/*
 * Asks the view to dispatch window insets once it reaches a window, removing itself first so it
 * runs only once per registration.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

public final class InsetsOnAttachListener implements View.OnAttachStateChangeListener {
    @Override
    public final void onViewAttachedToWindow(@NonNull View v) {
        v.removeOnAttachStateChangeListener(this);
        v.requestApplyInsets();
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
    }
}
