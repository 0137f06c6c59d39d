/*
 * A single Function0 whose kind selects what invoke does. 0 calls target as a no-arg function, 1
 * runs target's onAction, and any other value builds the pending-start ongoing parking
 * notification. Each branch casts target, so target's type must match kind, or the call throws
 * ClassCastException. The first two branches return Unit and the last returns the Notification.
 */
package unnamed

import android.app.Notification
import net.quarotro.android.parking.ongoingparkingservice.service.impl.OngoingParkingNotificationHandlerImpl
import unnamed.R.string as Strings

class SwitchableFunction0(
    val target: Any,
    val kind: Int,
) : Function0<Any> {

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                (target as Function0<*>).invoke()
                return Unit
            }
            1 -> {
                (target as CorporateArguments).onAction.invoke()
                return Unit
            }
            else -> {
                // Every kind except 0 and 1, negatives included, reaches this branch.
                val ongoingParkingNotificationHandlerImpl = target as OngoingParkingNotificationHandlerImpl
                val appContext = ongoingParkingNotificationHandlerImpl.appContext
                val notificationBuilder = NotificationBuilder(appContext, "ongoing_parking_foreground_service_channel")
                // Title and text both pass through limitCharSequenceLength before being set.
                notificationBuilder.contentTitle = NotificationBuilder.limitCharSequenceLength(appContext.getString(Strings.ongoing_parking_service_notifications_start_pending_title))
                notificationBuilder.contentText = NotificationBuilder.limitCharSequenceLength(appContext.getString(Strings.ongoing_parking_service_notifications_start_pending_subtitle))
                // Styling runs after the texts are set and before build, so the built notification
                // carries it.
                ongoingParkingNotificationHandlerImpl.applyNotificationStyle(notificationBuilder)
                val notification: Notification = notificationBuilder.build()
                return notification
            }
        }
    }
}
