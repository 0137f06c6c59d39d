/*
 * Composable content callback with two variants fixed by the constructor used. The modifier
 * constructor sets variant 0, which draws a back button wired to onClick. The scroll-behavior
 * constructor sets variant 1, which draws a static top bar with an empty title and a close icon
 * that also calls onClick. invoke receives the Composer and the changed-flags integer that Compose
 * passes in.
 */
package unnamed;

import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.rally.components.TopBarMode;

public final class TopBarLambda4 implements Function2 {
    public final int variant;
    public final Object target;
    public final Function0 onClick;

    /**
     * The int argument is not stored; variant is always 0 for this constructor.
     */
    public TopBarLambda4(int i, Modifier modifier, Function0 function0) {
        this.variant = 0;
        this.onClick = function0;
        this.target = modifier;
    }

    public TopBarLambda4(TopAppBarScrollBehavior layoutState, Function0 function0) {
        this.variant = 1;
        this.target = layoutState;
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                {
                    Modifier modifier = (Modifier) this.target;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    // Variant 0 ignores the incoming changed integer, always passes
                    // updateChangedFlags(1) and then 0 as the last argument.
                    ResetAccountScreenKtKt.BackButton(this.onClick, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), 0);
                    return Unit.INSTANCE;
                }
            default:
                {
                    TopAppBarScrollBehavior topBarLayoutState = (TopAppBarScrollBehavior) this.target;
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    // (changed & 3) != 2 is false only when the low two bits are exactly 2, e.g.
                    // changed 2 gives false and 3 gives true; that case goes to composer.skipToGroupEnd().
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // The close icon is read from CacheHolder3.cache through composer.consume,
                        // and its content description is the stop-parking cancel string; the
                        // trailing 0 and 12 are passed as they stand.
                        TopBarKt2.TopBar(topBarLayoutState, new TopBarConfig.Text("", TopBarMode.Static), false, null, new TopBarTrailingIcon(composer.consume(CacheHolder3.cache).closeIcon, StringResource.stringRes(StopParkingStrings.stop_parking_top_bar_content_description_cancel, composer, 0), this.onClick), composer, 0, 12);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
