/*
 * Draws a UiInfo's message as body-medium text inside a composition, or draws nothing when there
 * is no message.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.account.selector.UiInfo;

public final class UiInfoContent implements Function2 {
    public final UiInfo uiInfo;

    public UiInfoContent(UiInfo uiInfo) {
        this.uiInfo = uiInfo;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        // The low two bits of the changed flags decide the path. A value of 2 lets composition
        // skip the body, and any other value runs it.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            String str = this.uiInfo.getMessage();
            // Each branch opens and closes its own replace group with a distinct key, so the two
            // branches are kept apart. Even the empty null case keeps the group structure the same
            // between recompositions.
            if (str == null) {
                composer.startReplaceGroup(1271559787);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1271559788);
                // The text style comes from the value provided by ProviderHolder2.provider in the
                // current composition.
                ComposeCalls.Text(str, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer.consume(ProviderHolder2.provider).getBodyMedium(), composer, 0, 0, 131070);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
