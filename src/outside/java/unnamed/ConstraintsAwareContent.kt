/*
 * Composes a fling row inside a constraints scope, handing its content lambda a third of the
 * maximum width along with the stored state, style, callbacks and duration. That lambda is
 * remembered across recompositions and rebuilt only when one of these inputs changes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

class ConstraintsAwareContent(
    private val state: ContentState,
    private val onStart: (Any?) -> Unit,
    private val onEnd: (Any?) -> Unit,
    private val style: ContentStyle,
    private val onCancel: (Any?) -> Unit,
    private val duration: Long
) : Function3<ConstraintsScope, androidx.compose.runtime.Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: ConstraintsScope, composerImpl: androidx.compose.runtime.Composer, changed: Int) {
        var dirty = changed
        // The scope is checked only when the caller left its bits unknown (0); otherwise the
        // caller's flags are trusted.
        if ((dirty and 6) == 0) {
            dirty = dirty or (if (composerImpl.changed(scope)) 4 else 2)
        }
        if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            // Integer division: a maximum width of 1080 gives 360, and 1000 gives 333.
            val i = LayoutConstraints.maxWidth(scope.constraints()) / 3
            // Every check runs because or does not short-circuit, which keeps the composer's slot
            // reads aligned between passes.
            val impl = composerImpl.changedInstance(state) or
                composerImpl.changed(i) or
                composerImpl.changed(onStart) or
                composerImpl.changed(onEnd) or
                composerImpl.changed(style) or
                composerImpl.changed(onCancel) or
                composerImpl.changed(duration)
            var objA = composerImpl.rememberedValue()
            // The remembered layout is reused unless an input changed or the slot is still Empty
            // on first composition.
            if (impl || objA === androidx.compose.runtime.Composer.Empty) {
                val layout = ConstraintsAwareLayout(
                    state,
                    onStart,
                    onEnd,
                    style,
                    i,
                    onCancel,
                    duration
                )
                composerImpl.updateRememberedValue(layout)
                objA = layout
            }
            CarouselComposables_jvmKt.FlingLazyRow(
                null,
                null,
                null,
                null,
                null,
                null,
                false,
                null,
                objA as Function1<Any?, Unit>,
                composerImpl,
                0
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
    }
}
