/*
 * Gives each menu item a fixed string tag chosen by its destination.
 */
package net.quarotro.android.main.menu.rightmenu

import unnamed.MenuDestination

fun MenuViewModel.MenuItemData.toTestTag(): String =
    when (navigateTo) {
        MenuDestination.Settings -> "menu_account_button"
        MenuDestination.Payment -> "menu_payment_button"
        MenuDestination.Vehicles -> "menu_vehicles_button"
        MenuDestination.Invite -> "menu_invite_button"
        MenuDestination.Reservations -> "menu_reservations_button"
        // The tag says sessions, not parkings, so tags need not follow the case names.
        MenuDestination.Parkings -> "menu_sessions_button"
        MenuDestination.Business -> "menu_business_button"
        MenuDestination.Subscriptions -> "menu_b2cSubscriptions_button"
        MenuDestination.Messages -> "menu_messages_button"
        MenuDestination.Help -> "menu_help_button"
        MenuDestination.NotificationSettings -> "menu_notificationSettings_button"
        MenuDestination.DevOptions -> "menu_devOptions_button"
        // This tag and the next two have no _button suffix.
        MenuDestination.TermsAndConditions -> "menu_terms_and_conditions"
        MenuDestination.AiChatbot -> "menu_chatbot"
        MenuDestination.Permits -> "menu_permits"
        MenuDestination.CameraPark -> "menu_cameraPark_button"
    }
