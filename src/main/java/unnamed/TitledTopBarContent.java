/*
 * Composable lambda that draws a top bar using the scroll behavior and action callback supplied at
 * construction; the variant picks which title string resource appears. Both branches build the bar
 * the same way and differ only in that resource.
 */
package unnamed;

import androidx.compose.material3.TopAppBarScrollBehavior;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import net.quarotro.rally.components.TopBarMode;

public final class TitledTopBarContent implements Function2 {
    public final int variant;
    public final TopAppBarScrollBehavior state;
    public final Function0 onAction;

    public TitledTopBarContent(TopAppBarScrollBehavior state, Function0 onAction, int variant) {
        this.variant = variant;
        this.state = state;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Variant 0 shows the activity container title; every other variant falls through to the
        // camera park heading below.
        switch (this.variant) {
            case 0: {
                Composer it = (Composer) p1;
                int n = (Integer) p2;
                // When the low two bits of the changed mask equal 2, the caller reports no
                // parameter change, so shouldExecute may refuse and the group must be skipped with
                // skipToGroupEnd to keep the slot table aligned.
                if (!it.shouldExecute((n & 3) != 2, n & 1)) {
                    it.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                TopBarConfig.Text text = new TopBarConfig.Text(StringResource.stringRes(R.string.activity_container_title, it, 0), TopBarMode.Dynamic);
                TopBarKt2.TopBar(this.state, text, true, this.onAction, null, it, 384, 16);
                return Unit.INSTANCE;
            }
        }
        Composer content = (Composer) p1;
        int n = (Integer) p2;
        if (!content.shouldExecute((n & 3) != 2, n & 1)) {
            content.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        TopBarConfig.Text text = new TopBarConfig.Text(StringResource.stringRes(R.string.text_camerapark_flow_heading, content, 0), TopBarMode.Dynamic);
        TopBarKt2.TopBar(this.state, text, true, this.onAction, null, content, 384, 16);
        return Unit.INSTANCE;
    }
}
