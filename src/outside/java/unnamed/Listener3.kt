/*
 * A pointer event handler that also exposes a single onAction callback.
 */
package unnamed

interface Listener3 : PointerEventHandler {
	fun onAction()
}
