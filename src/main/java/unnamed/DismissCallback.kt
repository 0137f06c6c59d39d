/*
 * Callable that passes false to the host's onChange when it is set.
 */
package unnamed

class DismissCallback(val host: DispatcherHolder) : () -> Unit {
	override fun invoke() {
		host.onChange?.invoke(false)
	}
}
