package net.quarotro.android.parking.flows.parkbyorder.extend.navigation.impl

import net.quarotro.android.parking.flows.parkbyorder.extend.viewmodel.ParkByOrderExtendViewModel

// (The date-time picker's result supplier, as ExtendDestinationFactory hands it on: a suspend () -> the picker's
// DurationUpdater, as the start flow's StartFlowResult31 is.)
internal class ExtendViewModelSupplier(
    private val extendViewModel: ParkByOrderExtendViewModel
) : suspend () -> ParkByOrderExtendViewModel {
    /**
     * Always returns the instance given at construction; the body never suspends.
     */
    override suspend operator fun invoke(): ParkByOrderExtendViewModel = extendViewModel
}
