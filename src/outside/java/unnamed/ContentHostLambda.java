/*
 * Compose restart lambda that runs FrenchWithdrawalContentKt.ContinueButton again with the
 * captured content callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentHostLambda implements Function2 {
    public final Function0 content;
    public final int changedFlags;

    public ContentHostLambda(int changedFlags, Function0 content) {
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The changed value comes from the stored changedFlags with bit 1 set for a forced redraw.
        // The Integer passed in by the composer is only unboxed and does not reach the call.
        FrenchWithdrawalContentKt.ContinueButton(this.content, $composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
