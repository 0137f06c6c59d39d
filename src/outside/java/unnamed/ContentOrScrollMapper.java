/*
 * Function2 with two roles, selected by variant. Variant 0 is an empty composable body that only
 * honours Compose's skip request. Any other variant acts as a saver: it turns a float state with
 * an orientation into a list holding the current float value and whether the orientation is
 * vertical.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.runtime.MutableFloatState;

public final class ContentOrScrollMapper implements Function2 {
    public final int variant;

    public ContentOrScrollMapper(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Nothing is drawn in either case; the only work is skipping when Compose allows.
                if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer.skipToGroupEnd();
                    break;
                }
                break;
            default:
                SaverScope saverScope = (SaverScope) obj;
                OrientedFloatValue orientedFloatValue = (OrientedFloatValue) obj2;
                // Example: value 12.5 with a vertical orientation saves as [12.5, true], and
                // horizontal gives [12.5, false]. A restorer must read the entries in this order.
                return CollectionsKt.listOf(new Object[]{Float.valueOf(((MutableFloatState) orientedFloatValue.floatState).getFloatValue()), Boolean.valueOf(((Orientation) ((ValueState) orientedFloatValue.orientationState).getValue()) == Orientation.Vertical)});
        }
        return unit;
    }
}
