package unnamed

/** The update-phone activity's router; the activity only holds it. */
interface UpdatePhoneRouter
