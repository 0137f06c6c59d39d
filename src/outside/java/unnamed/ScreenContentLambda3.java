/*
 * Function2 over a Composer and an Integer that calls OngoingDetailsScreen.ScreenContent with five
 * captured objects: content state, clock, config, sheet state and navigation actions. The Composer
 * comes from the call and the changed mask is fixed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.time.Clock;

public final class ScreenContentLambda3 implements Function2 {
    public final OngoingDetailsContentStateData state;
    public final Clock clock;
    public final OngoingDetailsConfig config;
    public final AreaSpecificInfoSheetState sheetState;
    public final OngoingNavigationActions navigationActions;

    /**
     * The trailing int is accepted but not stored.
     */
    public ScreenContentLambda3(OngoingDetailsContentStateData ongoingDetailsContentStateData, Clock clock, OngoingDetailsConfig config,
                                AreaSpecificInfoSheetState areaSpecificInfoSheetState, OngoingNavigationActions ongoingNavigationActions, int i) {
        this.state = ongoingDetailsContentStateData;
        this.clock = clock;
        this.config = config;
        this.sheetState = areaSpecificInfoSheetState;
        this.navigationActions = ongoingNavigationActions;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // The changed mask is always 1, whatever the constructor's int or the Integer argument.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        OngoingDetailsScreen.ScreenContent(this.state, this.clock, this.config, this.sheetState, this.navigationActions, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
