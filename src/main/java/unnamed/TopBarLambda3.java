/*
 * Compose content lambda that draws a top bar with the given scroll behavior, an empty static text
 * title and a trailing close icon wired to onCloseClick, or skips the group instead.
 */
package unnamed;

import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.rally.components.TopBarMode;

public final class TopBarLambda3 implements Function2 {
    public final TopAppBarScrollBehavior topBarState;
    public final Function0 onCloseClick;

    public TopBarLambda3(TopAppBarScrollBehavior topBarState, Function0 onCloseClick) {
        this.topBarState = topBarState;
        this.onCloseClick = onCloseClick;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer composerLambda = (Composer) composer;
        int changedInt = (Integer) changed;

        // The second argument to q is true unless the low two bits of changed are exactly 2. When
        // q returns false, the top bar is not emitted and composer.skipToGroupEnd() runs instead.
        if (composerLambda.shouldExecute((changedInt & 3) != 2, changedInt & 1)) {
            // Resolved on each composition and used as the close icon's content description.
            String titleRes = StringResource.stringRes(R.string.upsell_content_description_cancel, composerLambda, 0);

            // closeIcon is read through consume from the CacheHolder3.cache composition local; the
            // trailing 0 and 12 are passed through unchanged.
            TopBarKt2.TopBar(
                    this.topBarState,
                    new TopBarConfig.Text("", TopBarMode.Static),
                    false,
                    null,
                    new TopBarTrailingIcon(composerLambda.consume(CacheHolder3.cache).closeIcon, titleRes, this.onCloseClick),
                    composerLambda,
                    0,
                    12);

        } else {
            composerLambda.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
