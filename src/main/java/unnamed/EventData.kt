/*
 * Carries two seen flags in an immutable data class with value equality.
 */
package unnamed

data class EventData(
    val activeSessionsCardSeen: Boolean,
    val accountSelectorCardSeen: Boolean
)
