/*
 * Acts as a composable lambda that returns a SetOngoingDetailsViewModel scoped to the back-stack
 * entry for the stored route's destination. It remembers that entry, keyed on the nav controller
 * and the route, and builds a Hilt view-model factory for it. It then obtains the view model with
 * the entry's creation extras. All of this runs inside one replace group, which must be closed
 * before returning.
 */
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import net.quarotro.android.parking.flows.set.ongoing.viewmodel.SetOngoingDetailsViewModel;
import androidx.navigation.NavController;
import androidx.navigation.NavBackStackEntry;

public final class SetOngoingDetailsViewModelFactory implements Function2 {
   public final RouteInfo routeInfo;
   public final NavController navController;

   public SetOngoingDetailsViewModelFactory(RouteInfo routeInfo, NavController navController) {
      this.routeInfo = routeInfo;
      this.navController = navController;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerObject;
      ((Integer)changedObject).getClass();
      // The integer is this call site's group key, and startReplaceGroup must be matched by the
      // endReplaceGroup below.
      composer.startReplaceGroup(89678198);
      String route = this.routeInfo.destination.getRoute();
      NavController navController = this.navController;
      boolean navControllerChanged = composer.changed(navController);
      boolean routeChanged = composer.changed(route);
      Object remembered = composer.rememberedValue();
      // The non-short-circuit | makes both changed() calls run every time, so the composer reads
      // its slots in the same order on each pass. The entry is looked up again when either input
      // changed or on first composition, when the slot is still empty.
      if (navControllerChanged | routeChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
         // NavController.getBackStackEntry throws IllegalArgumentException when no entry for the
         // route is on the back stack.
         remembered = navController.getBackStackEntry(route);
         composer.updateRememberedValue(remembered);
      }

      NavBackStackEntry backStackEntry = (NavBackStackEntry)remembered;
      androidx.lifecycle.ViewModelProvider.Factory factory = unnamed.ComposeCalls.createHiltViewModelFactory(backStackEntry, composer);
      CreationExtras extras;
      // If no entry is present, empty creation extras are used instead of the entry's defaults.
      if (backStackEntry != null) {
         extras = backStackEntry.getDefaultViewModelCreationExtras();
      } else {
         extras = CreationExtras.Empty.INSTANCE;
      }

      // The remembered entry is passed as the owner argument, together with the Hilt factory and
      // the extras chosen above.
      SetOngoingDetailsViewModel viewModel = (SetOngoingDetailsViewModel)unnamed.ComposeCalls.viewModel(Reflection.getOrCreateKotlinClass(SetOngoingDetailsViewModel.class), backStackEntry, null, factory, extras, composer, 0, 0);
      composer.endReplaceGroup();
      return viewModel;
   }
}
