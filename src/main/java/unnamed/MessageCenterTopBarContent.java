/*
 * Composable lambda that draws a top bar in dynamic mode, titled with a looked-up message string,
 * and passes the scroll behavior and back-click callback to TopBar; when nothing changed it skips
 * its group.
 */
package unnamed;

import androidx.compose.material3.TopAppBarScrollBehavior;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import net.quarotro.rally.components.TopBarMode;

public final class MessageCenterTopBarContent implements Function2 {
    public final TopAppBarScrollBehavior controller;
    public final Function0 onBackClick;

    public MessageCenterTopBarContent(TopAppBarScrollBehavior controller, Function0 function0) {
        this.controller = controller;
        this.onBackClick = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // When the low two flag bits equal 2, the composer may skip: flags 6 gives 6 & 3 = 2,
        // while flags 1 gives 1 and asks for a draw.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            TopBarConfig.Text topBar = new TopBarConfig.Text(StringResource.stringRes(MessageCenterStringIds.message_center_messages, composer, 0), TopBarMode.Dynamic);
            TopBarKt2.TopBar(controller, topBar, true, this.onBackClick, null, composer, 384, 16);
            return Unit.INSTANCE;
        }
        // Skipping leaves the bar from the previous composition in place.
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
