package net.quarotro.rally.spectator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.navigation.NavHostController;
import androidx.compose.runtime.MutableState;

/**
 * Back action: navController.popBackStack() is called first, then the dropdown selection is set to HOME so
 * the title follows the navigation.
 */
public final class ResetToHomeAction implements Function0 {
    public final NavHostController $navController;
    public final MutableState $dropDownSelection;

    public ResetToHomeAction(NavHostController navController, MutableState dropDownSelection) {
        this.$navController = navController;
        this.$dropDownSelection = dropDownSelection;
    }

    @Override
    public final Object invoke() {
        this.$navController.popBackStack();
        CatalogSelection selection = CatalogSelection.HOME;
        this.$dropDownSelection.setValue(selection);
        return Unit.INSTANCE;
    }
}
