/*
 * A DisposableHandle whose dispose call has no effect, however often it runs.
 */
package unnamed

import kotlinx.coroutines.DisposableHandle

internal class NoOpDisposable3 : DisposableHandle {
    override fun dispose() {}
}
