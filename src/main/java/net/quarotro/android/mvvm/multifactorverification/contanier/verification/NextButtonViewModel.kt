package net.quarotro.android.mvvm.multifactorverification.contanier.verification

import unnamed.MainThreadMutableLiveData

/**
 * Data class equality and hashing cover only onClicked, so two instances with the same callback
 * compare equal even if their enabled state differs.
 */
data class NextButtonViewModel(val onClicked: () -> Unit) {
    class Placeholder

    /** Builds the button's view model around the screen's click handler. */
    fun interface Factory {
        operator fun invoke(onClicked: () -> Unit): NextButtonViewModel
    }

    // the button is enabled by default
    val enabled = MainThreadMutableLiveData(true)
}
