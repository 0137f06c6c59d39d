/*
 * Shows a Compose add-vehicle screen inside a fragment for the registration flow. onCreateView
 * builds a ComposeView that reads the view model's emitter, creates a navigation object from the
 * navigation manager and renders AddVehicleContent. On first composition it emits a registration
 * event with the legacy flow action. Screen events reach navigation.onFlowEvent through a
 * remembered callback, along with the emitter and the navigation manager. Both lateinit fields
 * must be set before the content composes, or reading them throws.
 */
package net.quarotro.android.vehicle.management.screens.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import net.quarotro.android.navigation.AppNavigationManager
import net.quarotro.android.vehicle.management.screens.VehicleManagementAction
import unnamed.AddVehicleScreen
import unnamed.AddVehicleState
import unnamed.FlowUiEmitter
import unnamed.InjectedFragment
import unnamed.VehicleManagementFlowKey
import unnamed.VehicleManagementNavigation
import unnamed.VehicleRegistrationViewModel

class AddVehicleInRegistrationFragment : InjectedFragment() {
	lateinit var navigationManager: AppNavigationManager
	lateinit var registrationViewModel: VehicleRegistrationViewModel

	@Composable
	fun AddVehicleContent(
		state: AddVehicleState,
		navigation: VehicleManagementNavigation,
		flowUiEmitter: FlowUiEmitter,
		modifier: Modifier,
	) {
		// Recreated only when the fragment, the emitter or the navigation changes
		val onEvent = remember(this, flowUiEmitter, navigation) {
			{ kind: VehicleManagementFlowKey.EventKind ->
				navigation.onFlowEvent(kind, flowUiEmitter, navigationManager)
			}
		}

		// onEvent is the only callback supplied here; the five arguments before it are passed as
		// null.
		AddVehicleScreen(
			state,
			navigation,
			modifier,
			null,
			null,
			null,
			null,
			null,
			onEvent,
		)
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View {
		return ComposeView(requireContext()).apply {
			setContent {
				val flowUiEmitter = registrationViewModel.actionsEmitter
				// Remembered, so recomposition keeps one navigation instance instead of building
				// it again from navigationManager.
				val navigation = remember { VehicleManagementNavigation(navigationManager) }

				// The state is remembered. It survives recomposition but starts fresh whenever
				// onCreateView builds a new ComposeView.
				AddVehicleContent(
					state = remember { AddVehicleState() },
					navigation = navigation,
					flowUiEmitter = flowUiEmitter,
					modifier = Modifier,
				)

				// The effect runs once per composition, so a recreated view emits the registration
				// event again.
				LaunchedEffect(Unit) {
					flowUiEmitter.emit(
						VehicleManagementFlowKey.EventKind.Registration,
						action = VehicleManagementAction.RegistrationFlowUi.LegacyFlow,
					)
				}
			}
		}
	}
}
