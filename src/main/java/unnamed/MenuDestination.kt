/*
 * Models the menu's destinations as a closed set of singleton objects, so a when over
 * MenuDestination can cover every case without an else branch.
 */
package unnamed

sealed interface MenuDestination {
    /**
     * Permits and Settings override toString to return their own simple names; every other object
     * keeps the toString a data object generates.
     */
    data object Permits : MenuDestination {
        override fun toString(): String {
            return "Permits"
        }
    }

    data object Vehicles : MenuDestination
    data object Settings : MenuDestination {
        override fun toString(): String {
            return "Settings"
        }
    }

    data object Invite : MenuDestination

    data object CameraPark : MenuDestination
    data object NotificationSettings : MenuDestination
    data object Payment : MenuDestination
    data object TermsAndConditions : MenuDestination
    data object Help : MenuDestination
    data object DevOptions : MenuDestination
    data object Parkings : MenuDestination
    data object Reservations : MenuDestination
    data object Business : MenuDestination
    data object AiChatbot : MenuDestination
    data object Subscriptions : MenuDestination
    data object Messages : MenuDestination
}
