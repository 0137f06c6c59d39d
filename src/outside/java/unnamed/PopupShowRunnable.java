/*
 * Runnable that shows an androidx.appcompat.app.c through w and makes its view v visible, either
 * at once or through a fade animator kept in y that clears itself when it ends.
 */
package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

public final class PopupShowRunnable implements Runnable {
    public final androidx.appcompat.app.c popup;

    public PopupShowRunnable(androidx.appcompat.app.c popup) {
        this.popup = popup;
    }

    @Override
    public final void run() {
        androidx.appcompat.app.c popup = this.popup;
        popup.w.showAtLocation(popup.v, 55, 0, 0);
        ViewPropertyAnimatorCompat viewPropertyAnimatorCompat = popup.y;
        // Any animator still held in y gets b() called on it before a new one can take its place.
        if (viewPropertyAnimatorCompat != null) {
            viewPropertyAnimatorCompat.b();
        }
        // Unless A is set and B is non-null and laid out, there is no fade, and v becomes opaque
        // and visible right away.
        if (!popup.A || popup.B == null || !popup.B.isLaidOut()) {
            popup.v.setAlpha(1.0f);
            popup.v.setVisibility(View.VISIBLE);
            return;
        }
        popup.v.setAlpha(0.0f);
        ViewPropertyAnimatorCompat fadeIn = ViewCompat.c(popup.v).a(1.0f);
        popup.y = fadeIn;
        fadeIn.f(new NoOpCallbacks(0) {
            @Override
            public final void onAnimationEnd() {
                // At the end of the fade, v is made fully opaque, f(null) is called on y, and y is
                // cleared, so the next run starts fresh.
                androidx.appcompat.app.c popup = PopupShowRunnable.this.popup;
                popup.v.setAlpha(1.0f);
                popup.y.f(null);
                popup.y = null;
            }

            @Override
            public final void onConfirm() {
                PopupShowRunnable.this.popup.v.setVisibility(View.VISIBLE);
            }
        });
    }
}
