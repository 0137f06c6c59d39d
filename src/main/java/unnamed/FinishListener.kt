/*
 * Defines a single no-argument callback, onFinished, for implementers to handle.
 */
package unnamed

interface FinishListener {
    fun onFinished()
}
