/*
 * Selection callback for a Region: it clears the held MutableState, then forwards the region to
 * the wrapped callback and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.quarotro.android.carrepo.models.Region;
import androidx.compose.runtime.MutableState;

public final class RegionSelectionHandler implements Function1 {
    public final Function1 onRegionSelected;
    public final MutableState stateHolder;

    public RegionSelectionHandler(MutableState mutableValue, Function1 function1) {
        this.onRegionSelected = function1;
        this.stateHolder = mutableValue;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Region region = (Region) obj;
        // The state is cleared before the callback runs, so the callback already sees it as null.
        this.stateHolder.setValue(null);
        this.onRegionSelected.invoke(region);
        return Unit.INSTANCE;
    }
}
