/*
 * Serves two composable lambdas through one class, chosen by the constructor that was used.
 * Selector 0 resolves the back stack entry for the bucket flow's start route and returns a
 * BucketParkingFlowViewModel built from it. Selector 1 renders HelpScreen and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import net.quarotro.android.mvp.activities.HelpScreenKt;
import net.quarotro.android.parking.flows.bucket40.viewmodel.BucketParkingFlowViewModel;
import androidx.navigation.NavBackStackEntry;

public final class ViewModelSupplier implements Function2 {
    /**
     * Set to 0 or 1 by the constructors and never changed. Any value other than 0 takes the
     * HelpScreen branch.
     */
    public final int selector;
    public final Object $message;
    public final Object $entry;

    public ViewModelSupplier(BucketNodes bucketNodes, BackStackNavigator navigator) {
        this.selector = 0;
        this.$message = bucketNodes;
        this.$entry = navigator;
    }

    /**
     * Stores the message text and modifier in the shared Object fields. The flags argument is not
     * kept.
     */
    public ViewModelSupplier(String str, androidx.compose.ui.Modifier modifier, int flags) {
        this.selector = 1;
        this.$message = str;
        this.$entry = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.selector) {
            case 0: {
                BucketNodes bucketNodes = (BucketNodes) this.$message;
                BackStackNavigator navigator = (BackStackNavigator) this.$entry;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The group key must match the endReplaceGroup() call below so the remembered slot stays in the
                // same place.
                composer.startReplaceGroup(-1486061325);
                // The route is read again on every invocation, so a changed start screen is
                // detected by composer.changed below.
                String route = bucketNodes.startScreen.getRoute();
                // A bitwise OR instead of a logical OR makes both changed() calls run every time.
                // Each call records its argument in the slot table, so skipping one would shift
                // later slots.
                boolean changed = composer.changed(navigator) | composer.changed(route);
                Object remembered = composer.rememberedValue();
                // Look the back stack entry up again only when the navigator or the route changed
                if (changed || remembered == Composer.Companion.getEmpty()) {
                    remembered = navigator.getEntry(route);
                    composer.updateRememberedValue(remembered);
                }
                NavBackStackEntry backStackEntry = (NavBackStackEntry) remembered;
                androidx.lifecycle.ViewModelProvider.Factory factory = unnamed.ComposeCalls.createHiltViewModelFactory(backStackEntry, composer);
                // With no entry, empty creation extras are used instead of the entry's defaults.
                CreationExtras extras = backStackEntry != null ? backStackEntry.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                BucketParkingFlowViewModel bucketParkingFlowViewModel = (BucketParkingFlowViewModel) unnamed.ComposeCalls.viewModel(Reflection.getOrCreateKotlinClass(BucketParkingFlowViewModel.class), backStackEntry, null, factory, extras, composer, 0, 0);
                // Closes the group opened above, before returning the view model.
                composer.endReplaceGroup();
                return bucketParkingFlowViewModel;
            }
            default:
                // Forwards the message and modifier to HelpScreen with only the force bit set.
                HelpScreenKt.HelpScreen((String) this.$message, (androidx.compose.ui.Modifier) this.$entry, (Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
