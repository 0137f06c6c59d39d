/*
 * Disposing sets the owner's callback to null.
 */
package unnamed

class EffectDisposable(val owner: PermissionState2) : DisposableHandle {
    override fun dispose() {
        owner.callback = null
    }
}
