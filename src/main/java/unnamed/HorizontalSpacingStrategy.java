/*
 * Horizontal animator provider: a view's offset is its measured width plus its right margin, and
 * views move along the X axis.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

import androidx.annotation.NonNull;

public final class HorizontalSpacingStrategy extends ViewAnimatorProvider {
    @Override // unnamed.ViewAnimatorProvider
    public final <V extends View> int getViewOffset(@NonNull V v, @NonNull ViewGroup.MarginLayoutParams marginLayoutParams) {
        return v.getMeasuredWidth() + marginLayoutParams.rightMargin;
    }

    @Override // unnamed.ViewAnimatorProvider
    public final int getItemCount() {
        return 0;
    }

    @Override // unnamed.ViewAnimatorProvider
    public final ViewPropertyAnimator animateView(int i, @NonNull View view) {
        // Translation is absolute, so the view ends at X translation i rather than being shifted
        // by i from where it is.
        return view.animate().translationX(i);
    }
}
