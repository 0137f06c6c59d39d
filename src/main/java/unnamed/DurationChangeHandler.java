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
        ListContainer listContainer = pickersState.getMinutes();
        // Only the minutes list's selected index changes; the copy masks keep every other field as
        // it was.
        // (The copies' defaults written out, as javac sees no copy$default; indexOfClosest takes its receiver, the
        // list, first.)
        PickersState copy$default = pickersState.copy(pickersState.getDays(), pickersState.getHours(), listContainer.copy(listContainer.getList(), DurationOptionsPickerKt.indexOfClosest(listContainer.getList(), longValue), listContainer.getListState()), pickersState.getConfig());
        // The callback gets a new state; the captured state is left unchanged.
        this.onChange.invoke(copy$default);
        return Unit.INSTANCE;
    }
}
