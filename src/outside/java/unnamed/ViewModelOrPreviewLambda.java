/*
 * Two composable lambdas in one class, chosen by kind according to the constructor used. Kind 0
 * looks up the back stack entry for a route and creates a ChargingFlowViewModel scoped to that
 * entry. Kind 1 renders PriceInformation with the captured state and modifier.
 */
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import net.quarotro.android.parking.flows.charging.start.common.ChargingFlowViewModel;

public final class ViewModelOrPreviewLambda implements Function2 {

	public final int kind;
    public final Object first;
    public final Object second;

    public ViewModelOrPreviewLambda(BackStackController navController, TextProvider2 textProvider2) {
        // first holds the text provider and second the navigation controller, the reverse of the
        // parameter order.
        kind = 0;
    	this.first = textProvider2;
        this.second = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
    	switch (kind) {
    		case 0: 
	            TextProvider2 textProvider2 = (TextProvider2) first;
	            BackStackController navController = (BackStackController) second;
	            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
	            ((Number) obj2).intValue();
	            composer.startReplaceGroup(-1689701176);
	            // The route is the provider's content description. The entry is looked up again
	            // only when the controller or the route changes.
	            String route = textProvider2.getContentDescription();
	            boolean changed = composer.changed(navController) | composer.changed(route);
	            Object remembered = composer.rememberedValue();
	            if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
	                remembered = navController.getBackStackEntry(route);
	                composer.updateRememberedValue(remembered);
	            }
	            BackStackItem backStackEntry = (BackStackItem) remembered;
	            ViewModelStoreHolder owner = DialogsKt.rememberViewModelStoreOwner(backStackEntry, composer);
	            // When no entry is found, empty creation extras are used instead of the entry's
	            // defaults.
	            CreationExtras extras = backStackEntry != null ? backStackEntry.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
	            ChargingFlowViewModel viewModel = (ChargingFlowViewModel) ViewModelsKt.createViewModel(Reflection.getOrCreateKotlinClass(ChargingFlowViewModel.class), backStackEntry, owner, extras, composer);
	            composer.endReplaceGroup();
	            return viewModel;
	        default:
	        	androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) obj;
	            ((Number) obj2).intValue();
	            PriceInformationState props = (PriceInformationState) first;
	            androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) second;
	            // Passes updateChangedFlags(1) instead of forwarding the caller's changed value.
	            ValuePropositionKt.PriceInformation(props, modifier, $composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
	            return Unit.INSTANCE;
	    }
    }

	/**
	 * The int parameter only tells this constructor apart from the other one and is never stored.
	 */
	public ViewModelOrPreviewLambda(PriceInformationState props, androidx.compose.ui.Modifier modifier, @SuppressWarnings("unused") int i) {
        kind = 1;
		this.first = props;
        this.second = modifier;
	}
   
}
