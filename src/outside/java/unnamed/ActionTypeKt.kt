/*
 * Maps an event-name string to the ActionType whose eventName equals it, falling back to UNKNOWN.
 */
package unnamed

import unnamed.ActionType.ALREADY_OPEN
import unnamed.ActionType.CHANGE_PERMIT
import unnamed.ActionType.CLOSE_PERMIT
import unnamed.ActionType.CREATE_PERMIT
import unnamed.ActionType.SAME_REGISTRATION
import unnamed.ActionType.UNKNOWN

fun String.toActionType(): ActionType {
    // Matching is exact and case-sensitive, and the branches are checked top to bottom, so the
    // first equal eventName wins.
    return when (this) {
        CREATE_PERMIT.eventName -> CREATE_PERMIT
        CHANGE_PERMIT.eventName -> CHANGE_PERMIT
        CLOSE_PERMIT.eventName -> CLOSE_PERMIT
        SAME_REGISTRATION.eventName -> SAME_REGISTRATION
        ALREADY_OPEN.eventName -> ALREADY_OPEN
        else -> UNKNOWN
    }
}
