package unnamed

/**
 * The remote notification primer's tracker (RemoteNotificationPrimerViewModel.tracker). Its
 * analytics member, which the primer's pending callers read (sendEvent / log of the reminder's
 * screen-seen and rejection events), has a type declared nowhere; it waits with them.
 */
class ReminderTracker
