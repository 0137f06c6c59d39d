/*
 * Provides two composable bodies behind one Function2, picked by kind. Kind 0 looks up the
 * back-stack entry for the start route of a NavNodes, remembered across recompositions, and
 * returns a HandlerProviderHolder view model scoped to that entry. Kind 1 draws ClosableDialog
 * with a stored modifier and content lambda. Each constructor fills first and second with the
 * objects its branch later casts them back to.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import androidx.navigation.NavController;
import androidx.navigation.NavBackStackEntry;

public final class ComposeLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ComposeLambda(int kind, androidx.compose.ui.Modifier modifier2, Function0 function0) {
        // The kind argument is ignored: this constructor always selects the dialog branch.
        this.kind = 1;
        this.first = function0;
        this.second = modifier2;
    }

    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                NavNodes navNodes = (NavNodes) this.first;
                NavController controllerRef = (NavController) this.second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Opens a replace group with a fixed key. endReplaceGroup below closes it, and no
                // return comes between the two.
                composer.startReplaceGroup(711118564);
                String route = navNodes.start.getRoute();
                // The bitwise | runs both changed() calls every time. The entry is looked up again
                // only when the controller or route changed or nothing was remembered yet;
                // otherwise the remembered entry is reused.
                boolean cached$iv = composer.changed(controllerRef) | composer.changed(route);
                Object cached$iv2 = composer.rememberedValue();
                if (cached$iv || cached$iv2 == Composer.Companion.getEmpty()) {
                    Object obj3 = controllerRef.getBackStackEntry(route);
                    composer.updateRememberedValue(obj3);
                    cached$iv2 = obj3;
                }
                NavBackStackEntry backStackEntry = (NavBackStackEntry) cached$iv2;
                ViewModelFactory factory = ViewModelFactories.create(backStackEntry, composer);
                // A null entry falls back to CreationExtras.Empty.INSTANCE for the view model
                // lookup.
                CreationExtras creationExtras = backStackEntry != null ? backStackEntry.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                HandlerProviderHolder viewModel = (HandlerProviderHolder) ViewModels.get(Reflection.getOrCreateKotlinClass(HandlerProviderHolder.class), backStackEntry, factory, creationExtras, composer);
                composer.endReplaceGroup();
                return viewModel;
            default:
                Function0 content = (Function0) this.first;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.second;
                Composer cached = (Composer) obj;
                ((Integer) obj2).getClass();
                ClosableDialogKt.ClosableDialog(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), cached, modifier, content);
                return Unit.INSTANCE;
        }
    }

    public ComposeLambda(NavNodes navNodes, NavController navController) {
        this.kind = 0;
        this.first = navNodes;
        this.second = navController;
    }
}
