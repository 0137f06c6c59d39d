package unnamed

/**
 * Binds the remote notification primer's start route arguments (RemoteNotificationPrimerNavigator
 * renders its start route with it): the parking user id and whether the parking has an end time,
 * the two keys that route declares.
 */
class NotificationPrimerArgs(
    val parkingUserId: Long,
    val isEndTimeSet: Boolean,
) : (ArgsBinder) -> Unit {
    override fun invoke(binder: ArgsBinder) {
        binder.bindLong(SavedStateKeys.parkingUserIdKey, parkingUserId)
        binder.bindBoolean(SavedStateKeys.isEndTimeSetKey, isEndTimeSet)
    }
}
