package net.quarotro.android.parking.flows.tapaccess.details.navigation

import unnamed.NavigationHolder

class OnCloseCallback(
    navigationHolder: NavigationHolder
) {
    /**
     * The bound reference is taken once, so onClose always dismisses through the holder given at
     * construction.
     */
    val onClose: () -> Unit = navigationHolder::dismissEntireFlow
}
