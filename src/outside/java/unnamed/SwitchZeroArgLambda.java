/*
 * Runs one of two zero-argument actions chosen by index. Index 0 returns whether a list state can
 * scroll in either direction, boxed as a Boolean; any other index resets a source and returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.parking.flows.multitype.navigation.MultiTypeParkingNavigator;

public final class SwitchZeroArgLambda implements Function0 {
    public final Object target;
    public final int index;

    public SwitchZeroArgLambda(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return isStateActive((ScrollableListState) target);
            default:
                // target must be both a MultiTypeParkingNavigator and a ContentSource, or one of
                // the two casts throws.
                return resetSource((ContentSource) (MultiTypeParkingNavigator) target);
        }
    }

    private static boolean isStateActive(ScrollableListState state) {
        return state.canScrollBackward() || state.canScrollForward();
    }

    private static Unit resetSource(ContentSource source) {
        source.reset();
        return Unit.INSTANCE;
    }
}
