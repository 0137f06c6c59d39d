package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.bottomappbar.BottomAppBar$c;

/**
 * Window-insets listener for a bottom app bar. It adds the selected inset values to the view's
 * relative padding, choosing start or end by layout direction. It applies that padding to the view
 * and then hands the same insets and padding to a delegate.
 */
public final class BottomAppBarInsetsListener implements InsetsHelper.Listener {
    public final boolean applyBottomInset;
    public final boolean applyLeftInset;
    public final boolean applyRightInset;
    public final BottomAppBar$c delegate;

    public BottomAppBarInsetsListener(boolean z, boolean z2, boolean z3, BottomAppBar$c bottomAppBar$c) {
        this.applyBottomInset = z;
        this.applyLeftInset = z2;
        this.applyRightInset = z3;
        this.delegate = bottomAppBar$c;
    }

    @Override
    @NonNull
    public final WindowInsetsCompat onApplyWindowInsets(View view, @NonNull WindowInsetsCompat windowInsetsCompat, @NonNull InsetsHelper.Padding padding) {
        if (this.applyBottomInset) {
            // Insets are added to the padding values passed in rather than replacing them, so that
            // padding acts as the base.
            padding.bottom += windowInsetsCompat.i();
        }
        boolean isRtl = InsetsHelper.isLayoutRtl(view);
        // Left and right insets map to start/end depending on layout direction
        if (this.applyLeftInset) {
            if (isRtl) {
                // Example in RTL: a j() value of 24, with start 16 and end 8, leaves start 16 and
                // end 32.
                padding.end += windowInsetsCompat.j();
            } else {
                padding.start += windowInsetsCompat.j();
            }
        }
        if (this.applyRightInset) {
            if (isRtl) {
                padding.start += windowInsetsCompat.k();
            } else {
                padding.end += windowInsetsCompat.k();
            }
        }
        // Padding is set on the view before the delegate runs, and the delegate receives the
        // already-updated Padding object. The insets are returned unchanged.
        view.setPaddingRelative(padding.start, padding.top, padding.end, padding.bottom);
        this.delegate.a(view, windowInsetsCompat, padding);
        return windowInsetsCompat;
    }
}
