/*
 * A zero-argument callback that builds a SelectedSpotData from the stored index and the item's id,
 * passes it to onResult and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ResultAction implements Function0<Unit> {

    public final SpotItem source;
    public final int index;
    public final Function1 onResult;

    public ResultAction(Function1 callback, int n, SpotItem spotItem) {

        this.onResult = callback;
        this.index = n;
        this.source = spotItem;
    }

    @Override
    public final Unit invoke() {

        // The id is read when invoke runs, not when the action is built, so it reflects the item's
        // id at that moment.
        long id = source.getId();
        int index0 = this.index;
        SelectedSpotData selectedSpotData = new SelectedSpotData(index0, id);
        onResult.invoke(selectedSpotData);
        return Unit.INSTANCE;
    }
}
