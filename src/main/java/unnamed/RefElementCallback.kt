/*
 * Turns a callback into a no-argument function that passes the reference's element, read anew at
 * each call.
 */
package unnamed

import kotlin.jvm.internal.Ref

class RefElementCallback<T>(ref: Ref.ObjectRef<T>, callback: (T) -> Unit) : () -> Unit {
	val ref: Ref.ObjectRef<T>
	val callback: (T) -> Unit

	init {
		this.ref = ref
		this.callback = callback
	}

	override fun invoke() {
		callback(ref.element)
	}
}
