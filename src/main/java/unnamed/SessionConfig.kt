package unnamed

/**
 * The configuration of the plug an ongoing charging runs at, as the update charging flow reads it:
 * [isEnabled], the plug's flag the update page keeps as its state's isSEDAArea.
 */
class SessionConfig(val isEnabled: Boolean)
