/*
 * Composable content lambda that renders ParkingAreaDisplayKt.ParkingAreaDisplay with the captured
 * selection flag, display type, TimeComponents value and modifier.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.parking.flows.common.ui.ParkingAreaDisplayType;

public final class ParkingAreaContent implements Function2 {
	public final boolean selected;
	public final Modifier modifier;
	public final ParkingAreaDisplayType displayType;
	public final TimeComponents onSelect;

	public ParkingAreaContent(boolean selected, ParkingAreaDisplayType displayType, TimeComponents onSelect, Modifier modifier, int flags) {
		this.selected = selected;
		this.displayType = displayType;
		this.onSelect = onSelect;
		this.modifier = modifier;
	}

	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		((Integer) obj2).getClass();
		// The changed mask always comes from the constant 3073 through updateChangedFlags, never
		// from obj2, which only has to be a non-null Integer.
		int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3073);
		ParkingAreaDisplayKt.ParkingAreaDisplay(
				selected, displayType, onSelect, modifier,
				composer, changed
		);
		return Unit.INSTANCE;
	}
}
