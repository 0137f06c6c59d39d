package net.quarotro.android.parking.flows.parkbyorder.extend.navigation.impl

import net.quarotro.android.parking.flows.parkbyorder.extend.viewmodel.ParkByOrderExtendViewModel

internal class ExtendViewModelSupplier(
    private val extendViewModel: ParkByOrderExtendViewModel
) {
    /**
     * Always returns the instance given at construction; the body never suspends.
     */
    suspend operator fun invoke(): ParkByOrderExtendViewModel = extendViewModel
}
