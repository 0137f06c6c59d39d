package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.quarotro.android.parking.flows.components.datetimepicker.policypicker.DurationOptionsPickerKt;

/**
 * Maps a chosen duration to the nearest minute option and reports the updated picker state.
 */
public final class DurationChangeHandler implements Function1 {
    public final Function1 onChange;
    public final PickersState state;

    public DurationChangeHandler(Function1 function1, PickersState pickersState) {
        this.onChange = function1;
        this.state = pickersState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        long longValue = ((Long) obj).longValue();
        PickersState pickersState = this.state;
        ListContainer listContainer = pickersState.minutes;
        // Only the minutes list's selected index changes; the copy masks keep every other field as
        // it was.
        PickersState copy$default = PickersState.copy$default(pickersState, null, null, ListContainer.copy$default(listContainer, null, DurationOptionsPickerKt.indexOfClosest(longValue, listContainer.list), 5), 11);
        // The callback gets a new state; the captured state is left unchanged.
        this.onChange.invoke(copy$default);
        return Unit.INSTANCE;
    }
}
