/*
 * A Compose content lambda that draws the plug list top bar. It shows a text title, a trailing
 * info icon with its text, and two click actions. The icon's action is built from the view model
 * and the callbacks. TopBar's other action is built from those two plus the plug status. Each
 * action is kept in its own remembered slot and rebuilt only when one of its inputs changes by
 * instance. The icon resource comes from the AccountIconResources provided through the composition
 * local CacheHolder3.cache.
 */
package unnamed;

import androidx.compose.material3.TopAppBarScrollBehavior;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.chargingrepo.api.dto.PlugStatusInfo;
import net.quarotro.android.parking.flows.charging.start.pluglist.PlugListViewModel;

public final class PlugListContent3 implements Function2 {
    public final ChargingPlugListActions callbacks;

    public final PlugStatusInfo plugStatus;
    public final TopAppBarScrollBehavior state;

    public final PlugListViewModel viewModel;

    public PlugListContent3(PlugListViewModel plugListViewModel, ChargingPlugListActions chargingPlugListActions, TopAppBarScrollBehavior sliderStateHolder2, PlugStatusInfo plugStatusInfo) {
        this.viewModel = plugListViewModel;
        this.callbacks = chargingPlugListActions;
        this.state = sliderStateHolder2;
        this.plugStatus = plugStatusInfo;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int changed = ((Integer) obj2).intValue();
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            TopBarConfig.Text textTitle = new TopBarConfig.Text(StringResource.stringRes(ChargingResourceIds.charging_flow_plug_list_available_header, composer, 0));
            // consume reads the current value of the composition local, so a differently provided
            // icon set changes the icon shown here.
            int icon = ((AccountIconResources) composer.consume(CacheHolder3.cache)).infoIcon;
            String iconText = StringResource.stringRes(ChargingResourceIds.charging_flow_plug_list_info_screen_icon_text, composer, 0);
            PlugListViewModel plugListViewModel = this.viewModel;
            // A non-short-circuit OR makes every changedInstance call run on each pass, keeping
            // the composer's slot reads in a fixed order.
            boolean invalid = composer.changedInstance(plugListViewModel) | composer.changedInstance(this.callbacks);
            ChargingPlugListActions chargingPlugListActions = this.callbacks;
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = new ClickActionRunner(0, plugListViewModel, chargingPlugListActions);
                composer.updateRememberedValue(remembered);
            }
            TopBarTrailingIcon topBarTrailingIcon = new TopBarTrailingIcon(icon, iconText, (Function0) remembered);
            boolean invalid2 = composer.changedInstance(this.viewModel) | composer.changedInstance(this.callbacks) | composer.changedInstance(this.plugStatus);
            PlugStatusInfo plugStatusInfo = this.plugStatus;
            // Each rememberedValue call reads the next slot, so these two remember blocks must
            // keep this order; swapping them would hand each action the other's cached value.
            Object remembered2 = composer.rememberedValue();
            if (invalid2 || remembered2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered2 = new PlugListSelectionAction(this.viewModel, this.callbacks, plugStatusInfo);
                composer.updateRememberedValue(remembered2);
            }
            // The literal true is passed as TopBar's third argument, and the second action is
            // passed as its Function0.
            TopBarKt2.TopBar(this.state, textTitle, true, (Function0) remembered2, topBarTrailingIcon, composer, 384, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
