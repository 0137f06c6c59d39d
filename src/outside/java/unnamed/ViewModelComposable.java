/*
 * Content for a navigation destination that shows the debug menu. It finds the current
 * ViewModelStoreOwner and gets a ChannelSelectionViewModel from it, using the factory from
 * createHiltViewModelFactory. It then remembers three callbacks bound to the nav controller and
 * calls DebugMenu with them, the captured store, the back and done callbacks, and the title.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;
import androidx.navigation.NavBackStackEntry;
import androidx.compose.animation.AnimatedContentScope;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.NavHostController;

public final class ViewModelComposable implements Function4 {
    public final KeyValueStore store;

    public final NavHostController navController;

    public final Function0 onBack;

    public final String title;

    public final Function0 onDone;

    public ViewModelComposable(KeyValueStore keyValueStore, NavHostController mfvNavController, Function0 function0, String str, Function0 function02) {
        this.store = keyValueStore;
        this.navController = mfvNavController;
        this.onBack = function0;
        this.title = str;
        this.onDone = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope mh = (AnimatedContentScope) obj;
        NavBackStackEntry it = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        // Throws IllegalStateException when no owner is available, because the view model cannot
        // be scoped without one.
        ViewModelStoreOwner current = ViewModelStoreProviderKt.currentViewModelStoreOwner(mh, "$this$composable", it, "it", composer);
        if (current == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        androidx.lifecycle.ViewModelProvider.Factory factory = unnamed.ComposeCalls.createHiltViewModelFactory(current, composer);
        // Owners that supply default creation extras pass them on; all other owners use empty
        // extras.
        CreationExtras extras = current instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) current).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        // The view model is held in the found owner's store, so the same owner returns the same
        // instance across recompositions.
        ChannelSelectionViewModel chooseChannelViewModel = (ChannelSelectionViewModel) unnamed.ComposeCalls.viewModel(Reflection.getOrCreateKotlinClass(ChannelSelectionViewModel.class), current, null, factory, extras, composer, 0, 0);
        NavHostController navController = this.navController;
        // Each callback is cached in the composer and rebuilt only when navController changes or
        // no value is stored yet, which is what the Empty sentinel marks. These three remember
        // blocks are matched to composer slots by position, so their order must stay the same.
        boolean changed = composer.changed(navController);
        Object y = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (changed || y == empty) {
            y = new PrimaryAction(navController, 1);
            composer.updateRememberedValue(y);
        }
        Function0 navigateBack = (Function0) y;
        boolean changed2 = composer.changed(navController);
        Object y2 = composer.rememberedValue();
        if (changed2 || y2 == empty) {
            y2 = new MultiCallback2(navController, 0);
            composer.updateRememberedValue(y2);
        }
        Function0 next = (Function0) y2;
        boolean changed3 = composer.changed(navController);
        Object y3 = composer.rememberedValue();
        if (changed3 || y3 == empty) {
            y3 = new DebugActionRunnable(navController, 1);
            composer.updateRememberedValue(y3);
        }
        Function0 debugAction = (Function0) y3;
        // The trailing 0 passes no changed flags for DebugMenu's arguments.
        DebugMenuScreen.DebugMenu(chooseChannelViewModel, this.store, navigateBack, next, this.onBack, this.title, debugAction, this.onDone, composer, 0);
        return Unit.INSTANCE;
    }
}
