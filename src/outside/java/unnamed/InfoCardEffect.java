/*
 * Replays ParkingAreaSelectionComposables.InfoCard with the captured title, message and click
 * handler whenever Compose invokes it with a composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class InfoCardEffect implements Function2 {
    public final String title;
    public final String message;
    public final Function0 onClick;

    public InfoCardEffect(String str, String str2, Function0 function0, int i) {
        this.title = str;
        this.message = str2;
        this.onClick = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // The flags come from the constant 385 and not from a stored value, so each replay passes
        // the same changed flags to InfoCard.
        ParkingAreaSelectionComposables.InfoCard(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385), composer, this.title, this.message, this.onClick);
        return Unit.INSTANCE;
    }
}
