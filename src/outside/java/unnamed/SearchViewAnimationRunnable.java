/*
 * When run, offsets the search view's c member by its own height, then builds the AnimatorSet from
 * g(true), attaches a listener created from the same search view and starts it.
 */
package unnamed;

import android.animation.AnimatorSet;

public final class SearchViewAnimationRunnable implements Runnable {

    public final com.google.android.material.search.e searchView;

    public SearchViewAnimationRunnable(com.google.android.material.search.e searchView) {
        this.searchView = searchView;
    }

    @Override
    public final void run() {
        com.google.android.material.search.e searchView = this.searchView;
        searchView.c.setTranslationY((float) searchView.c.getHeight());
        AnimatorSet set = searchView.g(true);
        set.addListener(new com.google.android.material.search.c(searchView));
        set.start();
    }
}
