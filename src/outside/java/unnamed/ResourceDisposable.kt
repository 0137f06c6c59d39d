/*
 * Disposal handle whose dispose releases the wrapped EffectController.
 */
package unnamed

class ResourceDisposable(private val resource: EffectController) : DisposableHandle {
    override fun dispose() = resource.release()
}
