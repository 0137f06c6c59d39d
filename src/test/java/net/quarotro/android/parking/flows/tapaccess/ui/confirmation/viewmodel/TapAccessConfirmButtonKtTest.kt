/*
 * Checks the mapping from ConfirmButtonState to RallyButtonState given the loading flag. LOADING
 * shows the spinner only while loading and is DISABLED otherwise, while ENABLED and DISABLED map
 * to themselves whatever the flag is.
 */
package net.quarotro.android.parking.flows.tapaccess.ui.confirmation.viewmodel

import net.quarotro.android.parking.flows.tapaccess.ui.confirmation.viewmodel.TapAccessParkingState.ConfirmButtonState
import net.quarotro.rally.components.RallyButtonState
import org.junit.Assert.assertEquals
import org.junit.Test

/** The tap access start button: a pending start can never be pressed again. */
class TapAccessConfirmButtonKtTest {

    @Test
    fun aLoadingButtonSpinsOnlyWhileLoadingAndOtherwiseCannotBePressed() {
        assertEquals(RallyButtonState.LOADING, ConfirmButtonState.LOADING.toRallyButtonState(isLoading = true))
        assertEquals(RallyButtonState.DISABLED, ConfirmButtonState.LOADING.toRallyButtonState(isLoading = false))
    }

    @Test
    fun enabledAndDisabledButtonsKeepTheirStateWhateverTheLoading() {
        // Both flag values are checked, so neither state depends on the loading flag.
        for (loading in listOf(true, false)) {
            assertEquals(RallyButtonState.ENABLED, ConfirmButtonState.ENABLED.toRallyButtonState(loading))
            assertEquals(RallyButtonState.DISABLED, ConfirmButtonState.DISABLED.toRallyButtonState(loading))
        }
    }
}
