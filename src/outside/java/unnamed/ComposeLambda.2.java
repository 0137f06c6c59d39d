/*
 * Composable lambda with three behaviours chosen by kind. Kind 0 draws a top bar titled by
 * SelectMopStringIds.select_mop_title with a close action. Kind 1 renders one list group item
 * through a RallyListRow.Renderer. Any other kind finds the back stack entry for a route and gets
 * a NavigationBundleViewModel scoped to it, returning that view model instead of Unit. The second
 * constructor fixes kind to 1 for the renderer case.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import net.quarotro.rally.components.TopBarMode;
import net.quarotro.rally.components.list.RallyListItem;
import net.quarotro.rally.components.list.RallyListRow;
import androidx.navigation.NavController;
import androidx.navigation.NavBackStackEntry;

public final class ComposeLambda implements Function2 {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ComposeLambda(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // Unboxing the mask throws NullPointerException if it is null.
                int changed = (Integer) obj2;
                SliderStateHolder2 sliderStateHolder2 = (SliderStateHolder2) this.target;
                Function0 function0 = (Function0) this.argument;
                // (changed & 3) != 2 is false only when the two low bits equal 2; in that case
                // shouldExecute decides with bit 0 whether the bar is drawn or the group is
                // skipped, while masks such as 0 or 3 report a change.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TopBarMode topBarMode = TopBarMode.Dynamic;
                    String stringRes = StringResource.stringRes(composer, SelectMopStringIds.select_mop_title);
                    // The trailing icon takes closeIcon from the icon set provided through
                    // CacheHolder3.localIcons and gets the captured function0 as its action.
                    TopBarKt2.TopBar(sliderStateHolder2, new TopBarConfig.Text(stringRes, topBarMode), false, null, new TopBarTrailingIcon(((AccountIconResources) composer.consume(CacheHolder3.localIcons)).closeIcon, StringResource.stringRes(composer, SelectMopStringIds.select_mop_close_screen), function0), composer, 0, 12);
                } else {
                    // Skipping keeps the previously composed bar in place.
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                // The incoming mask is discarded; the renderer always receives
                // updateChangedFlags(49).
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                ((RallyListRow.Renderer) this.target).render((RallyListItem.Group.Item) this.argument, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49));
                return unit;
            default:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                NavigationBundle bundle = (NavigationBundle) this.target;
                NavController navController = (NavController) this.argument;
                // Opens a replaceable group keyed by this constant; it must stay paired with the
                // endReplaceGroup() call below, or the slot table goes out of step.
                composer3.startReplaceGroup(-1780359649);
                String route = bundle.destination.getRoute();
                // The non-short-circuit OR calls changed for both inputs, so each comparison is
                // recorded even when the first one already reports a change.
                boolean changedInputs = composer3.changed(navController) | composer3.changed(route);
                Object remembered = composer3.rememberedValue();
                // Look the back stack entry up again only when the controller or route changed
                if (changedInputs || remembered == Composer.Companion.getEmpty()) {
                    // The entry is looked up again only when the controller or the route changed,
                    // or when nothing has been remembered yet; otherwise the remembered entry is
                    // reused.
                    remembered = navController.getBackStackEntry(route);
                    composer3.updateRememberedValue(remembered);
                }
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) remembered;
                ViewModelProviderKey factory = ViewModelFactoryProvider.createFactory(navBackStackEntry, composer3);
                // A null entry falls back to empty CreationExtras.
                CreationExtras extras = navBackStackEntry != null ? navBackStackEntry.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                NavigationBundleViewModel viewModel = (NavigationBundleViewModel) ViewModelHelper3.viewModel(Reflection.getOrCreateKotlinClass(NavigationBundleViewModel.class), navBackStackEntry, factory, extras, composer3);
                composer3.endReplaceGroup();
                // This branch returns the view model, not Unit, so callers of this kind receive
                // the model.
                return viewModel;
        }
    }

    /**
     * The int argument is ignored.
     */
    public ComposeLambda(RallyListRow.Renderer renderer, RallyListItem.Group.Item item, int i) {
        this.kind = 1;
        this.target = renderer;
        this.argument = item;
    }
}
