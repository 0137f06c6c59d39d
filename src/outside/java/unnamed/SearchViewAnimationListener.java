/*
 * Cross-fades two parts of a search view while a ValueAnimator runs. j takes the animated value as
 * its alpha, and p's text view takes one minus that value, so at 0.25 they get 0.25 and 0.75.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class SearchViewAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final com.google.android.material.search.e searchView;

    public SearchViewAnimationListener(com.google.android.material.search.e searchView) {
        this.searchView = searchView;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        com.google.android.material.search.e searchView = this.searchView;
        // The animated value is cast to Float, so the animator must produce floats.
        searchView.j.setAlpha(((Float) valueAnimator.getAnimatedValue()).floatValue());
        searchView.p.getTextView().setAlpha(1.0f - ((Float) valueAnimator.getAnimatedValue()).floatValue());
    }
}
