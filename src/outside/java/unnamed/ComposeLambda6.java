/*
 * Composable lambda body whose behaviour is picked by kind: kind 0 draws the activity summary top
 * bar with the captured scroll behavior and back action, and any other kind renders measured
 * content with or without a slot. Both branches first ask the composer whether to execute from the
 * changed flags passed as the second argument, skip to the group end otherwise, and return Unit.
 */
package unnamed;

import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.rally.components.TopBarMode;

public final class ComposeLambda6 implements Function2 {
    /**
     * Decides how arg and content are cast: 0 means a TopAppBarScrollBehavior and a Function0,
     * anything else a nullable Function2 and a ComposableLambdaImpl.
     */
    public final int kind;
    public final Object arg;
    public final Function content;

    public ComposeLambda6(int kind, Object arg, Function content) {
        this.kind = kind;
        this.arg = arg;
        this.content = content;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        switch (this.kind) {
            case 0: {
                TopAppBarScrollBehavior exitUntilCollapsedScrollBehavior = (TopAppBarScrollBehavior) arg;
                Function0 onBackClick = (Function0) this.content;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                int i = ((Integer) o2).intValue();
                // The first argument is false only when the low two changed bits equal 2; for
                // example i = 2 gives false, letting the composer skip, while i = 3 gives true.
                if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    // The trailing 16 sets bit 4 of the default mask, matching the null passed as
                    // the fifth argument.
                    TopBarKt2.TopBar(exitUntilCollapsedScrollBehavior, new TopBarConfig.Text(StringResource.stringRes(SummaryStringIds.activity_summary_toolbar_title, composer, 0), TopBarMode.Dynamic), true, onBackClick, null, composer, 384, 16);
                }
                return Unit.INSTANCE;
            }
            default: {
                Function2 composable = (Function2) this.arg;
                ComposableLambdaImpl lambda = (ComposableLambdaImpl) this.content;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                int i = ((Integer) o2).intValue();
                if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
                    composer.skipToGroupEnd();
                } else if (composable == null) {
                    composer.startReplaceGroup(1845819398);
                    MeasureSpacing.Content(lambda, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1845823628);
                    MeasureSpacing.ContentWithSlot(lambda, composable, composer, 0);
                    composer.endReplaceGroup();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
