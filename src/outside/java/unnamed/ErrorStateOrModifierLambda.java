/*
 * Compose function object that holds either a retry callback or a Modifier; mode records which
 * constructor stored it. Mode 1 draws a Divider with the modifier. Mode 0 shows the discounts-list
 * error banner, whose retry action is the stored callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class ErrorStateOrModifierLambda implements Function2 {
    public final int mode;
    public final Object content;

    /**
     * Mode 0: content holds the retry callback that the error banner uses.
     */
    public ErrorStateOrModifierLambda(Function0 cb) { this.mode = 0; this.content = cb; }

    /**
     * Mode 1: content holds the modifier; the flags argument is not stored.
     */
    public ErrorStateOrModifierLambda(androidx.compose.ui.Modifier modifier, int flags) { this.mode = 1; this.content = modifier; }

    @Override
    public final Object invoke(Object composerObj, Object compositionFlags) {
        switch (mode) {
            case 1: {
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) content;
                Composer composer = (Composer) composerObj;
                ((Integer) compositionFlags).getClass();
                // The incoming flags are only cast; Divider gets flags computed by
                // updateChangedFlags(1).
                ParkingBarrierScreensKt.Divider(modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                Function0<Unit> retryFn = (Function0<Unit>) content;
                Composer composer = (Composer) composerObj;
                int flags = (Integer) compositionFlags;
                // Execution is requested when the low two bits of flags differ from 2. With flags
                // equal to 2 the composer may skip, and skipToGroupEnd then keeps its group
                // position consistent.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    String title = StringResource.stringRes(DiscountsStringRes.discounts_list_error_title, composer, 0);
                    String contentDesc = StringResource.stringRes(DiscountsStringRes.discounts_list_error_content_description, composer, 0);
                    String body = StringResource.stringRes(DiscountsStringRes.discounts_list_error_body, composer, 0);
                    String retryLabel = StringResource.stringRes(DiscountsStringRes.discounts_list_error_retry_button, composer, 0);
                    // The four strings are read on every execution and passed in the order title,
                    // content description, body, retry label.
                    ErrorBanner.showErrorBanner(retryFn, title, contentDesc, body, retryLabel, null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
