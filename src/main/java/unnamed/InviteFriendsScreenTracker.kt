package unnamed

/**
 * Sends the invite page's screen-seen event through the app's analytics recorder.
 */
class InviteFriendsScreenTracker(
    val analyticsRecorder: DelegatingTracker,
)
