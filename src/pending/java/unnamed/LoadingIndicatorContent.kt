package unnamed

import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.node.ComposeUiNode

/**
 * Centred loading indicator: a spinner after a failed retry, otherwise determinate progress.
 */
internal class LoadingIndicatorContent(
    private val color: Long,
    private val progressState: ProgressState
) : Function3<Boolean, androidx.compose.runtime.a, Int, Unit> {

    override fun invoke(isRetryFailed: Boolean, composer: androidx.compose.runtime.a, changed: Int) {
        var dirty = changed
        // The low bits of changed hold the argument's state; when they are unset, the composer is
        // asked whether isRetryFailed changed, and 4 (changed) or 2 (same) is recorded.
        if ((dirty and 6) == 0) {
            dirty = dirty or if (composer.a(isRetryFailed)) 4 else 2
        }
        // When nothing changed and skipping is allowed, the body is skipped and the previous
        // output kept.
        if (composer.q(dirty and 1, (dirty and 0x13) != 18)) {
            // Box node filling the available space
            val fullSize = SizeModifiers.fullSize
            val measurePolicy = BoxLayout.measurePolicy(AlignmentValues.defaults.center, false)
            val compositeKeyHash = composer.J()
            val localMap = composer.o()
            val modifier = ComposedModifierKt.c(composer, fullSize)
            val constructor = ComposeUiNode.Companion.b
            // A node can only be emitted under an applier; without one the composer reports an
            // error.
            if (composer.k() == null) {
                ComposeErrors.invalidApplier()
            }
            composer.D()
            // While inserting, a new node is built; otherwise the existing node is reused.
            if (composer.f()) {
                composer.G(constructor)
            } else {
                composer.p()
            }
            NodeUpdater.set(composer, measurePolicy, ComposeUiNode.Companion.g)
            NodeUpdater.set(composer, localMap, ComposeUiNode.Companion.f)
            val setCompositeKeyHash = ComposeUiNode.Companion.j
            // The key hash is written on insert or when it differs from the stored value, which
            // avoids needless writes.
            if (composer.f() || composer.y() != compositeKeyHash) {
                KeyHashWriter.write(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            NodeUpdater.set(composer, modifier, ComposeUiNode.Companion.d)
            val radius = LoadingIndicators.radius
            val strokeWidth = LoadingIndicators.strokeWidth
            // The size covers the circle plus stroke on both sides: radius 20 and stroke 4 give
            // 48.
            val indicatorSize = (radius + strokeWidth) * 2
            val color = this.color
            val modifierCompanion = androidx.compose.ui.d.a.a
            if (isRetryFailed) {
                // Each branch opens its own group with a distinct key, so switching branches
                // replaces the content rather than reusing it.
                composer.O(-1916589279)
                SpinnerIndicator.Spinner(
                    SizeModifiers.size(modifierCompanion, indicatorSize), color, strokeWidth, 0L, 0,
                    composer, 390, 24
                )
                composer.I()
            } else {
                composer.O(-1916362142)
                val sizedModifier = SizeModifiers.size(modifierCompanion, indicatorSize)
                LoadingIndicators.Progress(progressState, color, sizedModifier, composer, 384)
                composer.I()
            }
            composer.s()
        } else {
            composer.H()
        }
    }
}
