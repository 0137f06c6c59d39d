package unnamed

/**
 * What the local-parker sheets report back to the start-parking step.
 */
interface LocalParkerCallbacks {
    fun onRequestSubmitted()

    fun submitWithPackage()

    fun onClose()

    fun onStop()
}
