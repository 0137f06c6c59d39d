package unnamed

import javax.inject.Inject

/**
 * The icons push notifications are posted with.
 */
class NotificationIconSet @Inject constructor() {
    val smallIcon: Int = R.drawable.ic_notify
}
