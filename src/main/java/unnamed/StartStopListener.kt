/*
 * Callback pair through which an implementer receives confirm and stop actions.
 */
package unnamed

interface StartStopListener {
    fun onConfirm()
    fun onStop()
}
