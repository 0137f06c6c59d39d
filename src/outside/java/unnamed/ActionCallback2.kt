/*
 * Declares a callback interface with a single no-argument method, invokeAction.
 */
package unnamed

interface ActionCallback {
    fun invokeAction()
}
