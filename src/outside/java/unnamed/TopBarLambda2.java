/*
 * Composable lambda with two kinds, fixed by which constructor is used. Kind 0 holds a
 * TopAppBarScrollBehavior and draws a top bar titled with the activity summary string, passing the
 * captured action to TopBar. Kind 1 holds two callbacks and draws the vehicle details action
 * buttons.
 */
package unnamed;

import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.camerapark.redesigned.vehicledetails.VehicleDetailsScreenV2Kt;
import net.quarotro.rally.components.TopBarMode;

public final class TopBarLambda2 implements Function2 {
    public final int kind;
    public final Object content;
    public final Function0 action;

    public TopBarLambda2(TopAppBarScrollBehavior content, Function0 action) {
        this.kind = 0;
        this.content = content;
        this.action = action;
    }

    /**
     * The first parameter becomes action and the second becomes content; both are Function0.
     */
    public TopBarLambda2(Function0 action, Function0 content) {
        this.kind = 1;
        this.action = action;
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Only the constructors set kind: 0 for the scroll behavior form and 1 for the
        // two-callback form; any non-zero kind takes the default branch.
        switch (this.kind) {
            case 0:
            {
                TopAppBarScrollBehavior exitUntilCollapsedScrollBehavior = (TopAppBarScrollBehavior) this.content;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // If the low two bits of the flags equal 2, the composer may skip this body; then
                // skipToGroupEnd keeps the group structure.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The title string is resolved through the composer on each composition.
                    TopBarKt2.TopBar(exitUntilCollapsedScrollBehavior, new TopBarConfig.Text(StringResource.stringRes(SummaryStringIds.activity_summary_toolbar_title, composer, 0), TopBarMode.Dynamic), true, this.action, null, composer, 384, 16);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default:
            {
                // Here content is the second constructor argument, and it is passed to
                // ActionButtons after action.
                Function0<Unit> content = (Function0) this.content;
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    VehicleDetailsScreenV2Kt.ActionButtons(this.action, content, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
