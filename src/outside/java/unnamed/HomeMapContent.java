/*
 * Compose lambda that calls MainContainerNavHost with the fourteen captured values and the
 * composer it is given, then returns Unit. The captured values are the nav controller, shared view
 * model, args, permission view model, session, prod flag, map and retry callbacks, view model,
 * permission callbacks, map exit callback, home map config and note navigation view model.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import net.quarotro.android.homemap.ui.MainContainerNavHostKt;
import net.quarotro.android.homemap.ui.NoteNavigationViewModel;

public final class HomeMapContent implements Function2 {

    public final KeyValueStore $navController;
    public final ParkingScreenCallbacks $sharedViewModel;
    public final SoeHolder $args;
    public final androidx.compose.material3.e $permissionViewModel;
    public final SingleEvent $viewModel;
    /**
     * Passed through unchanged as the sixth argument to MainContainerNavHost.
     */
    public final boolean $isProd;
    public final Function2 $onMapInit;
    public final Function2 $onRetryClick;
    public final SingleEvent $session;
    public final Function0 $onAllowPermission;
    public final Function3 $onMapExit;
    public final Function1 $onPermissionStateChange;
    public final HomeMapConfig $homeMapConfig;
    public final NoteNavigationViewModel $noteNavigationViewModel;

    /**
     * The fifth and ninth arguments are both SingleEvent, so swapping them still compiles. The
     * fifth becomes $session and the ninth $viewModel. The two Function2 arguments likewise map in
     * order to $onMapInit and then $onRetryClick.
     */
    public HomeMapContent(KeyValueStore keyValueStore, ParkingScreenCallbacks mainContainerSharedViewObject, SoeHolder soeHolder, androidx.compose.material3.e permissionViewModel, SingleEvent session, boolean z, Function2 function2, Function2 function22, SingleEvent viewModel, Function0 function0, Function3 function3, Function1 function1, HomeMapConfig homeMapConfig, NoteNavigationViewModel noteNavigationViewModel, int top) {
        this.$navController = keyValueStore;
        this.$sharedViewModel = mainContainerSharedViewObject;
        this.$args = soeHolder;
        this.$permissionViewModel = permissionViewModel;
        this.$session = session;
        this.$viewModel = viewModel;
        this.$isProd = z;
        this.$onMapInit = function2;
        this.$onRetryClick = function22;
        this.$onAllowPermission = function0;
        this.$onPermissionStateChange = function1;
        this.$onMapExit = function3;
        this.$homeMapConfig = homeMapConfig;
        this.$noteNavigationViewModel = noteNavigationViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // The mask always comes from the same fixed value, so it does not depend on the second
        // argument.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1090551809);

        // Argument order here matches the constructor's, not the field declaration order: $session
        // comes fifth and $viewModel ninth.
        MainContainerNavHostKt.MainContainerNavHost(
                this.$navController,
                this.$sharedViewModel,
                this.$args,
                this.$permissionViewModel,
                this.$session,
                this.$isProd,
                this.$onMapInit,
                this.$onRetryClick,
                this.$viewModel,
                this.$onAllowPermission,
                this.$onMapExit,
                this.$onPermissionStateChange,
                this.$homeMapConfig,
                this.$noteNavigationViewModel,
                composer,
                flags
        );
        return Unit.INSTANCE;
    }
}
