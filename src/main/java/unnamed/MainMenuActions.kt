package unnamed

import android.net.Uri

/**
 * What the home's right menu opens: one member per menu destination, plus a deep link for the
 * destinations reached by uri. The right menu's click handler calls it (MenuItemClickHandler),
 * the home's MainMenuCallbacks implements it.
 */
interface MainMenuActions {
    fun navigateTo(uri: Uri)

    fun openPayment()

    fun openAccount()

    fun openVehicles()

    fun openMyParkings()

    fun openSubscriptions()

    fun openCameraPark()

    fun openBusiness()

    fun openNotificationSettings()

    fun openReservations()

    fun openInboxCompose()

    fun openAiChatbot()

    fun openPermits()
}
