package unnamed

/**
 * The notification settings the server returned, as the app reads them.
 */
class SettingsState(val settings: List<Setting>)
