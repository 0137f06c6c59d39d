/*
 * Builds the add-vehicle registration screen. It remembers a route and a NavHostController, builds
 * a vehicle management route from them, and passes all three to the fragment's
 * RegistrationContent, which fills the whole screen. It then starts a LaunchedEffect keyed on
 * Unit. Because that key never changes, the effect's coroutine starts once when the content enters
 * composition and does not restart on recomposition.
 */
package net.quarotro.android.vehicle.management.screens.registration;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import unnamed.DeleteVehicleSucceeded;
import unnamed.ComposeCalls;
import unnamed.rememberNavController;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;
import unnamed.NavRouteKt;
import unnamed.TextProvider2;
import unnamed.VehicleManagementNavigation2;

public final class AddVehicleInRegistrationContent implements Function2 {
    public final AddVehicleInRegistrationFragment fragment;

    public AddVehicleInRegistrationContent(AddVehicleInRegistrationFragment addVehicleInRegistrationFragment) {
        this.fragment = addVehicleInRegistrationFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        Composer composer2 = (Composer) o;
        int intValue = (Integer) o1;
        if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            TextProvider2 rememberRoute = NavRouteKt.rememberRoute("AddVehicleInRegistrationFragment_vehicleManagement", composer2);
            // An empty Navigator array means no navigators are added beyond the controller's own.
            NavHostController mfvNavController = rememberNavController.remember(new Navigator[0], composer2);
            VehicleManagementNavigation2 createVehicleManagementRoute = DeleteVehicleSucceeded.createVehicleManagementRoute(0, mfvNavController, rememberRoute, composer2);
            this.fragment.RegistrationContent(mfvNavController, rememberRoute, createVehicleManagementRoute, androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f), composer2, 3072);
            Unit unit = Unit.INSTANCE;
            // The effect block is recreated only when the route object changes instance or the
            // slot is still Empty. Replacing the block does not restart an effect that is already
            // running.
            boolean A = composer2.changedInstance(createVehicleManagementRoute);
            Object y = composer2.rememberedValue();
            if (A || y == Composer.Companion.getEmpty()) {
                y = new AddVehicleInRegistrationFragment$onCreateView$1$1$1$1$1(createVehicleManagementRoute, null);
                composer2.updateRememberedValue(y);
            }
            ComposeCalls.LaunchedEffect(unit, (Function2) y, composer2);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
