package unnamed;

import net.quarotro.android.inappreview.InAppReviewTransparentActivity;

/**
 * Injects the in-app review activity; its context listener calls it on the activity's component.
 */
public interface InAppReviewInjector {
    void inject(InAppReviewTransparentActivity activity);
}
