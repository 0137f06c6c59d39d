/*
 * Stores confirmation state and callbacks as a lazy-list item body, callable like a composable
 * LazyItemScope lambda.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import net.quarotro.android.parking.flows.anpr.manualstart.ui.confirmation.navigation.ParkingConfirmationCallbacks
import net.quarotro.android.parking.flows.anpr.manualstart.ui.confirmation.viewmodel.ParkingConfirmationState

class ParkingConfirmationItem(
	val state: ParkingConfirmationState,
	val navigationTarget: ParkingConfirmationCallbacks,
) : @Composable LazyItemScope.() -> Unit {

	/**
	 * The receiver scope is unused; only the stored values reach ConfirmationContent, plus null as
	 * its third argument.
	 */
	@Composable
	override fun invoke(
		scope: LazyItemScope,
	) {
		ConfirmationContent(
			state = state,
			navigationTarget = navigationTarget,
			null,
		)
	}
}
