package unnamed

/**
 * Callback exposing a count and an action.
 */
interface CounterCallback {
    /** Returns the current count value. */
    fun getCount(): Int

    /**
     * Triggers the counter action.
     */
    fun onAction()
}
