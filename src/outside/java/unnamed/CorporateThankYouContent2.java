/*
 * Compose content lambda driven by a boolean loading flag. While the flag is true it shows a
 * loading box. Otherwise it shows the thank-you content with the stored padding values, list
 * state, screen state and done callback. Each branch sits in its own replace group with its own
 * key, so changing the flag replaces the subtree instead of reusing the other branch's slots.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import net.quarotro.android.corporate.feature.thankyou.ui.screen.CorporateThankYouScreenKt;
import androidx.compose.foundation.layout.PaddingValues;

public final class CorporateThankYouContent2 implements Function3 {
    public final PaddingValues state;
    public final ScrollableListState modifier;
    public final CorporateThankYouScreenState callbacks;
    public final Function1 onDone;

    public CorporateThankYouContent2(PaddingValues paddingValues4, ScrollableListState scrollableListState, CorporateThankYouScreenState corporateThankYouScreenState, Function1 onDone) {
        this.state = paddingValues4;
        this.modifier = scrollableListState;
        this.callbacks = corporateThankYouScreenState;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        // When neither bit in mask 6 is set, the composer's comparison fills them in: 4 when the
        // flag changed since the last composition, 2 when it is the same.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(booleanValue) ? 4 : 2;
        }
        // The body is skipped only when the masked bits equal 18 and the composer allows skipping.
        // For example, 18 & 19 gives 18, so skipping is possible, while 2 & 19 gives 2, so the
        // body always runs.
        if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
            if (booleanValue) {
                composer.startReplaceGroup(1234612306);
                LoadingIndicator2.ContentBox(0, 1, composer, null);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1234675081);
                CorporateThankYouScreenKt.ThankYouContent(this.state, this.modifier, this.callbacks, this.onDone, composer, 512);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
