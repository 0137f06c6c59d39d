package unnamed

/**
 * Receives a pair of offset values.
 */
interface OffsetCallback {
    /**
     * Both values arrive together on each change.
     */
    fun onOffsetChanged(topOffset: Float, offsetToBottom: Float)
}
