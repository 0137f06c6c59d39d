package unnamed

/**
 * The notification settings the server returned, as the app reads them.
 */
class SettingsState(val settings: List<Setting>) {
    companion object {
        /** The settings before the server returned any (the account page's details start with them). */
        @JvmField
        val DefaultSettings: SettingsState = SettingsState(emptyList())
    }
}
