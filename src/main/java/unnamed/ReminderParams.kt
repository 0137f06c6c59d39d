package unnamed

/**
 * The local notification primer's arguments: the parking user whose parking reminders it turns on
 * (the primer route's parkingUserId).
 */
class ReminderParams(val parkingUserId: Long)
