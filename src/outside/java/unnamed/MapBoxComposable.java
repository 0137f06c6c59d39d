/*
 * Function2 that calls MapBoxUiKt.MapBoxUi again with the seven captured arguments, the given
 * Composer and two flag values, returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import net.quarotro.android.map.ui.MapBoxUiKt;
import androidx.compose.foundation.layout.PaddingValues;

public final class MapBoxComposable implements Function2 {
    public final PositionOnMap modifierState;
    public final ChargingDataSources $mapState;
    /**
     * The constructor only accepts a MapReadyListener, so the cast back in invoke always succeeds.
     */
    public final Object onMapReady;
    public final Function0 onAction;
    public final Modifier modifier;
    public final PaddingValues style;
    public final Function1 onEvent;
    public final int $changed;
    /**
     * Second flags word, passed through unchanged, unlike $changed.
     */
    public final int $changed1;

    public MapBoxComposable(PositionOnMap valueRange, ChargingDataSources chargingDataSources, MapReadyListener mapReadyListener, Function0 function0, Modifier modifier2, PaddingValues paddingValues4, Function1 function1, int i, int i2) {
        this.modifierState = valueRange;
        this.$mapState = chargingDataSources;
        this.onMapReady = mapReadyListener;
        this.onAction = function0;
        this.modifier = modifier2;
        this.style = paddingValues4;
        this.onEvent = function1;
        this.$changed = i;
        this.$changed1 = i2;
    }

    @Override
    public final Object invoke(Object state, Object composer) {
        ((Integer) composer).intValue();
        // The Integer argument is only unboxed; $changed gets bit 0 set, so 2 becomes 3, before
        // updateChangedFlags, while $changed1 goes through as is.
        int b = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        // The Composer arrives as the first argument and is cast inline.
        MapBoxUiKt.MapBoxUi(this.modifierState, this.$mapState, (MapReadyListener) this.onMapReady, this.onAction, this.modifier, this.style, this.onEvent, (Composer) state, b, this.$changed1);
        return Unit.INSTANCE;
    }
}
