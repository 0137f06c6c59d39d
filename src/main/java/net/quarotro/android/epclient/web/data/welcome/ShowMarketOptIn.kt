/*
 * Mutable holder for whether to show the marketing opt-in toggle, plus its text and state.
 */
package net.quarotro.android.epclient.web.data.welcome

class ShowMarketOptIn {
    @JvmField
    var toggleText: String? = null
    @JvmField
    var shouldShowMarketOptIn: Boolean = false
    var toggleStatus: Boolean = false
}
