package unnamed

/**
 * Holds the user traits sent with every event, as [StaticProperties] holds the tracking attributes.
 */
public data class UserProperties(
    val userProperties: List<UserTraits>)
