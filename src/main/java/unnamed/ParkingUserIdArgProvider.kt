package unnamed

/**
 * The parking user a page was opened for (declared nowhere; written from its callers: the business account data
 * delegate and the corporate payments view model read get() once to pick the account they show).
 */
fun interface ParkingUserIdArgProvider {
    fun get(): Long
}
