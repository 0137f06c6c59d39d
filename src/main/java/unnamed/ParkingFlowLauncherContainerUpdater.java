package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.homemap.ui.navigation.parking.ParkingFlowLauncherContainerKt;
import net.quarotro.android.homemap.ui.navigation.parking.ParkingNavigation;
import net.quarotro.android.subscriptions.navigation.SubscriptionsNavigation;
import androidx.navigation.NavHostController;

/**
 * Captures every argument of handleStartParkingCommands, so the call can be repeated with
 * identical inputs and the Composer passed to invoke.
 */
public final class ParkingFlowLauncherContainerUpdater implements Function2
{
    public final TypedNavigator viewState;
    public final NavHostController stateHolder;
    public final SubscriptionsNavigation subscriptionsNavigation;
    public final ParkingNavigation parkingNavigation;
    public final PositionListener dataSource;
    public final SoeHolder resources;
    public final DimensionProvider analytics;
    public final int changedFlags;

    public ParkingFlowLauncherContainerUpdater(TypedNavigator viewState, NavHostController stateHolder, SubscriptionsNavigation subscriptionsNavigation, ParkingNavigation parkingNavigation, PositionListener dataSource, SoeHolder resources, DimensionProvider analytics, int changedFlags)
    {
        this.viewState = viewState;
        this.stateHolder = stateHolder;
        this.subscriptionsNavigation = subscriptionsNavigation;
        this.parkingNavigation = parkingNavigation;
        this.dataSource = dataSource;
        this.resources = resources;
        this.analytics = analytics;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object integer)
    {
        Composer composer_ = (Composer)composer;
        ((Integer)integer).getClass();
        // The low bit is always set on the stored flags, and the Integer argument is only cast.
        // Argument order must match handleStartParkingCommands, with composer and flags last.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        ParkingFlowLauncherContainerKt.handleStartParkingCommands(viewState, stateHolder, subscriptionsNavigation, parkingNavigation, dataSource, resources, analytics, composer_, flags);
        return Unit.INSTANCE;
    }
}
