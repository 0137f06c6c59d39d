/*
 * Turns a menu click into an analytics event, then a navigation, then a follow-up callback, in
 * that order. Each destination maps to a tracked name or to null, and a non-null name is recorded
 * through the view model's tracker. The click is then routed to a navigator method or a deep link.
 * Feature flags choose the route for sessions and the inbox, and decide whether the camera park
 * badge is reset.
 */
package net.quarotro.android.main.menu.rightmenu.ui

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.quarotro.android.configdata.models.CoreFeatureFlags
import net.quarotro.android.main.menu.rightmenu.MenuViewModel
import net.quarotro.android.termsandconditions.pdfviewer.PdfType
import unnamed.BaseFeatureFlag
import unnamed.KeyValueStore
import unnamed.MenuDestination
import unnamed.MainMenuActions
import unnamed.MenuItemEvent
import unnamed.PdfRoutes

/**
 * Implements the function type (MenuDestination) -> Unit, so an instance can be passed wherever a
 * plain click lambda over destinations is expected.
 */
internal class MenuItemClickHandler(
    private val menuViewModel: MenuViewModel,
    private val navigator: MainMenuActions,
    private val featureFlags: KeyValueStore,
    private val scope: CoroutineScope,
    private val onItemClick: suspend () -> Unit,
) : (MenuDestination) -> Unit {
    /**
     * The first when is an expression with no else branch, so a new MenuDestination does not
     * compile until it is given a tracked name or null here.
     */
    override fun invoke(item: MenuDestination) {
        // Dev options clicks are not tracked
        val menuItemName = when (item) {
            MenuDestination.Business -> "Business"
            MenuDestination.CameraPark -> "Camera Park"
            MenuDestination.DevOptions -> null
            MenuDestination.Help -> "Help"
            MenuDestination.Invite -> "Invite"
            MenuDestination.Reservations -> "Reservations"
            // Tracked names need not match destination names: Messages is recorded as "Inbox",
            // Parkings as "Sessions" and Settings as "Account".
            MenuDestination.Messages -> "Inbox"
            MenuDestination.NotificationSettings -> "Notification Settings"
            MenuDestination.Parkings -> "Sessions"
            MenuDestination.Payment -> "Payment"
            MenuDestination.Settings -> "Account"
            MenuDestination.Subscriptions -> "B2C Subscriptions"
            MenuDestination.Vehicles -> "Vehicles"
            MenuDestination.TermsAndConditions -> "Terms and conditions"
            MenuDestination.AiChatbot -> "Ai chatbot"
            MenuDestination.Permits -> "Permits"
        }
        if (menuItemName != null) {
            // Tracking runs before navigation, so a named click is recorded whichever route is
            // taken afterwards.
            menuViewModel.eventsTracker.analyticsRecorder.track(MenuItemEvent(menuItemName))
        }
        when (item) {
            MenuDestination.Help -> navigator.navigateTo(Uri.parse("quarotro://navigate/help"))
            MenuDestination.Invite -> navigator.navigateTo(Uri.parse("quarotro://navigate/free-parking?navigatingFrom=Menu"))
            MenuDestination.Payment -> navigator.openPayment()
            MenuDestination.Settings -> navigator.openAccount()
            MenuDestination.Vehicles -> navigator.openVehicles()
            MenuDestination.Parkings -> {
                // The flag is read on every click, so switching it changes the sessions route
                // without rebuilding the handler.
                val flag = featureFlags.hasFlag(CoreFeatureFlags.ActivityRedesignEnabled)
                if (flag) {
                    navigator.openMyParkings()
                } else {
                    navigator.navigateTo(Uri.parse("quarotro://navigate/my-parkings"))
                }
            }
            MenuDestination.DevOptions -> navigator.navigateTo(Uri.parse("quarotro://app/devoptions"))
            MenuDestination.Subscriptions -> navigator.openSubscriptions()
            MenuDestination.CameraPark -> {
                // Navigation happens first and regardless of the flag; only the badge reset
                // depends on it.
                navigator.openCameraPark()
                val flag = featureFlags.hasFlag(BaseFeatureFlag.OffStreetCameraParkingMenuIconEnabled)
                if (flag) {
                    // Hide the camera park indicator, both stored and in the current state
                    val cameraParkBadge = menuViewModel.repo.dao
                    // Clearing storage keeps the badge hidden on later launches, and clearing
                    // the visible state hides it now without waiting for a reload.
                    cameraParkBadge.dao.setFirstLaunch(false)
                    cameraParkBadge.accounts.value = false
                }
            }
            MenuDestination.Business -> navigator.openBusiness()
            MenuDestination.NotificationSettings -> navigator.openNotificationSettings()
            MenuDestination.Reservations -> navigator.openReservations()
            MenuDestination.Messages -> {
                // With the flag on, the inbox opens through openInboxCompose; otherwise it opens
                // through the message center deep link.
                val flag = featureFlags.hasFlag(CoreFeatureFlags.InboxInCompose)
                if (flag) {
                    navigator.openInboxCompose()
                } else {
                    navigator.navigateTo(Uri.parse("exampleapp://app/messageCenter"))
                }
            }
            // The route string comes from PdfRoutes for the terms PDF type and is parsed into a
            // Uri like the fixed deep links.
            MenuDestination.TermsAndConditions -> navigator.navigateTo(Uri.parse(PdfRoutes.forType(PdfType.TERMS)))
            MenuDestination.AiChatbot -> navigator.openAiChatbot()
            MenuDestination.Permits -> navigator.openPermits()
        }
        // The callback is launched rather than called, so invoke returns before it finishes and
        // the callback is cancelled with the scope; it starts after the navigation call for every
        // destination.
        scope.launch { onItemClick() }
    }
}
