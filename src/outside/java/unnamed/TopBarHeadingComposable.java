/*
 * Function2 that draws a top bar with the camerapark flow heading text in dynamic mode, using the
 * captured scroll behavior and back callback, and skips the work when Compose allows.
 */
package unnamed;

import androidx.compose.material3.TopAppBarScrollBehavior;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import net.quarotro.rally.components.TopBarMode;

public final class TopBarHeadingComposable implements Function2 {
    public final TopAppBarScrollBehavior $exitPanel;
    public final Function0 $onBackClicked;

    public TopBarHeadingComposable(TopAppBarScrollBehavior exitUntilCollapsedScrollBehavior, Function0 function0) {
        this.$exitPanel = exitUntilCollapsedScrollBehavior;
        this.$onBackClicked = function0;
    }

    @Override
    public final Object invoke(Object invoke, Object obj) {
        Composer composer = (Composer) invoke;
        int changed = (Integer) obj;
        // The low two bits and bit 0 of changed decide through shouldExecute whether to draw the
        // bar or skip to the group end.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            TopBarKt2.TopBar(this.$exitPanel, new TopBarConfig.Text(StringResources2.getStringResource(composer, R.string.camerapark_flow_heading), TopBarMode.Dynamic), true, this.$onBackClicked, null, composer, 384, 16);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
