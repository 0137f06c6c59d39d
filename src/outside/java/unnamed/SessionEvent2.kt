/*
 * Data class that bundles a session event's type, session info and app info.
 */
package unnamed

import com.google.firebase.sessions.EventType

data class SessionEvent2(
  val eventType: EventType,
  val sessionData: SessionInfo,
  val applicationInfo: ApplicationInfo,
) {
  /**
   * The printed name drops the 2 suffix.
   */
  override fun toString(): String =
    "SessionEvent(eventType=$eventType, sessionData=$sessionData, applicationInfo=$applicationInfo)"
}
