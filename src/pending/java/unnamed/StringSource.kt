package unnamed

/**
 * Offers one string both as a flow of updates and as a current value, which may be null.
 */
interface StringSource {

    fun getFlow(): HNTStateMachine<String>

    fun getCurrent(): String?
}
