/*
 * Suspend extension that calls onScreenShown, with no arguments, once on the given TariffChooser
 * in the caller's coroutine.
 */
package net.quarotro.android.parking.flows.parkbyorder.choosers.multitariff.navigation

import kotlinx.coroutines.CoroutineScope
import unnamed.TariffChooser

internal suspend fun CoroutineScope.multiTariffChooserShownEffect(viewModel: TariffChooser) {
    viewModel.onScreenShown()
}
