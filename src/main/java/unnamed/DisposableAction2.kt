/*
 * Wraps a callback as a coroutine DisposableHandle; each dispose call runs the callback again.
 */
package unnamed

import kotlinx.coroutines.DisposableHandle

internal class DisposableAction2(private val action: () -> Unit) : DisposableHandle {

    override fun dispose() {
        action()
    }
}
