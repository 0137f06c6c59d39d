/*
 * Three composable bodies in one Function2, chosen by type: 0 draws a top bar with a dynamic text
 * title, 1 looks up the OngoingParkingViewModel for a navigation route and returns it, and any
 * other value draws a single Text. first and second hold each branch's inputs, and their runtime
 * types must match the chosen branch.
 */
package unnamed;

import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import net.quarotro.rally.components.TopBarMode;
import androidx.navigation.NavController;
import androidx.navigation.NavBackStackEntry;
import androidx.compose.ui.text.TextStyle;

public final class SwitchLambda3 implements Function2 {
    public final int type;
    public final Object first;
    public final Object second;

    public SwitchLambda3(int i, Object obj, Object obj2) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                TopAppBarScrollBehavior exitUntilCollapsedScrollBehavior = (TopAppBarScrollBehavior) this.first;
                Function0 function0 = (Function0) this.second;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // When (flags & 3) equals 2, the first argument is false, and the low bit is
                // passed as the second; for example, flags 2 leave the decision to the composer,
                // which may then skip to the group end.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The title text comes from the parking_summary_add_email string resource, and
                    // function0 is passed on as the fourth argument after the true flag.
                    TopBarKt2.TopBar(exitUntilCollapsedScrollBehavior, new TopBarConfig.Text(StringResource.stringRes(SummaryStringIds.parking_summary_add_email, composer, 0), TopBarMode.Dynamic), true, function0, null, composer, 384, 16);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                RouteHolder routeHolder = (RouteHolder) this.first;
                NavController navController = (NavController) this.second;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // This replace group must be closed by endReplaceGroup before the branch returns,
                // and the branch has only one path to that call.
                composer2.startReplaceGroup(1080919033);
                String route = routeHolder.destination.getRoute();
                boolean changed = composer2.changed(navController) | composer2.changed(route);
                Object entry = composer2.rememberedValue();
                // The back-stack entry is looked up again only when the NavController or route
                // changed or nothing is remembered yet; otherwise the remembered entry is reused.
                if (changed || entry == Composer.Companion.getEmpty()) {
                    entry = navController.getBackStackEntry(route);
                    composer2.updateRememberedValue(entry);
                }
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) entry;
                androidx.lifecycle.ViewModelProvider.Factory factory = unnamed.ComposeCalls.createHiltViewModelFactory(navBackStackEntry, composer2);
                // A null entry falls back to CreationExtras.Empty.
                CreationExtras defaultViewModelCreationExtras = navBackStackEntry != null ? navBackStackEntry.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                KClass viewModelClass = Reflection.getOrCreateKotlinClass(OngoingParkingViewModel.class);
                OngoingParkingViewModel ongoingParkingViewModel = (OngoingParkingViewModel) unnamed.ComposeCalls.viewModel(viewModelClass, navBackStackEntry, null, factory, defaultViewModelCreationExtras, composer2, 0, 0);
                composer2.endReplaceGroup();
                return ongoingParkingViewModel;
            default:
                String str = (String) this.first;
                TextStyle textStyle = (TextStyle) this.second;
                Composer composer3 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer3.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // The string and style come from first and second; all other arguments are
                    // fixed literals.
                    ComposeCalls.Text(str, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, textStyle, composer3, 0, 24960, 110590);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
