package net.quarotro.android.parking.flows.tapaccess.details.navigation

import unnamed.NavigationHolder

class OnCloseCallback(
    navigationHolder: NavigationHolder
) : () -> Unit {
    /**
     * The bound reference is taken once, so onClose always dismisses through the holder given at
     * construction.
     */
    val onClose: () -> Unit = navigationHolder::dismissEntireFlow

    /**
     * Invoking the callback itself runs onClose, so it can be passed where a () -> Unit is taken.
     */
    override fun invoke() = onClose()
}
