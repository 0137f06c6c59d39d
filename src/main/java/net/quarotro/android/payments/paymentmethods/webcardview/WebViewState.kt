/*
 * Models web view state as loading or a main view; every main view field defaults to null or
 * false.
 */
package net.quarotro.android.payments.paymentmethods.webcardview

import unnamed.WebData

sealed class WebViewState {
    data object Loading : WebViewState()
    data class MainView(
        val webViewStatus: WebViewStatus? = null,
        val showGeneralErrorMessage: Boolean = false,
        val infoBanner: InfoBanner? = null,
        val data: WebData? = null,
    ) : WebViewState()
}
