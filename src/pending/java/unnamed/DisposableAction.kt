package unnamed

/**
 * Adapts a plain lambda to DisposableEffectResult.
 */
internal class DisposableAction(val onDispose: () -> Unit) : DisposableEffectResult {
    override fun dispose() {
        onDispose()
    }
}
