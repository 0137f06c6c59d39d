/*
 * Kotlin no-argument function whose index, set at construction, picks one of six actions on the
 * target object. The target must have the type that branch casts to, or invoke throws
 * ClassCastException.
 */
package unnamed;

import com.braze.Braze;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;


import net.quarotro.android.mapcommoncomponents.viewmodel.SearchRoutes;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SwitchingSupplier2 implements Function0 {
    public final int index;
    public final Object target;

    public SwitchingSupplier2(Object obj, int arg) {
        this.index = arg;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // Index 0 returns the result of J applied to the target.
                return Braze.J((Braze) this.target);
            case 1:
                // Index 1 calls a with the ":memory:" name and returns its result.
                return ((androidx.room.b.a) this.target).a(":memory:");
            case 2: {
                ChannelSelectionViewModel channelSelectionViewModel = (ChannelSelectionViewModel) this.target;
                // Stores a fixed value under the "employee" key before the entries are copied into
                // the state.
                channelSelectionViewModel.configBehavior.putString("employee", "20990101");
                MutableStateFlow stateFlowImpl = channelSelectionViewModel.stateFlow;
                Object obj;

                // Retries until d accepts the value just read as the expected one, so an update
                // between the read and d makes the loop read again; the new value is an immutable
                // map of all configuration entries.
                do {
                    Object value;
                    obj = value = stateFlowImpl.getValue();
                    ChannelState channelState = (ChannelState) value;
                } while (!stateFlowImpl.d(obj,
                        ImmutableCollectionsKt.asImmutableMap(channelSelectionViewModel.configBehavior.getAllEntries())));

                return Unit.INSTANCE;
            }
            case 3:
                MutableState mutableValue = (MutableState) this.target;
                // Index 3 switches the state to Activated with SearchRoutes.MAP and returns Unit.
                mutableValue.setValue(new SearchRouteState.Activated(SearchRoutes.MAP));
                return Unit.INSTANCE;
            case 4: {
                PagingState pagingState = (PagingState) this.target;
                boolean value = true;

                int intValue1 = ((MutableIntValue) pagingState.offset).getIntValue();

                int intValue2 = pagingState.getMaxValueInt();

                // True while the offset is below the maximum: offset 2 with maximum 5 gives true,
                // and offset 5 with maximum 5 gives false.
                if (intValue1 >= intValue2) {
                    value = false;
                }

                return Boolean.valueOf(value);
            }
            // Any index outside 0 to 4, including a negative one, lands here.
            default:
                return com.braze.triggers.managers.a.a((com.braze.triggers.actions.a) this.target);
        }
    }
}
