package unnamed

class ConstraintsAwareContent(
    private val state: ContentState,
    private val onStart: (Any?) -> Unit,
    private val onEnd: (Any?) -> Unit,
    private val style: ContentStyle,
    private val onCancel: (Any?) -> Unit,
    private val duration: Long
) : Function3<ConstraintsScope, androidx.compose.runtime.a, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: ConstraintsScope, composerImpl: androidx.compose.runtime.a, changed: Int) {
        var dirty = changed
        // Checks the scope only when the caller has not already supplied its change bits.
        if ((dirty and 6) == 0) {
            dirty = dirty or (if (composerImpl.N(scope)) 4 else 2)
        }
        if (composerImpl.q(dirty and 1, (dirty and 0x13) != 18)) {
            // Passes one third of the maximum width to the layout. For example, a width of 900
            // gives 300.
            val i = LayoutConstraints.maxWidth(scope.constraints()) / 3
            // Uses a non-short-circuit or, so that every input is recorded with the composer on
            // each pass.
            val impl = composerImpl.A(state) or
                composerImpl.d(i) or
                composerImpl.N(onStart) or
                composerImpl.N(onEnd) or
                composerImpl.N(style) or
                composerImpl.N(onCancel) or
                composerImpl.e(duration)
            var objA = composerImpl.y()
            // The layout block is rebuilt only when an input changes or nothing has been cached
            // yet.
            if (impl || objA === androidx.compose.runtime.a.a_2.a) {
                val layout = ConstraintsAwareLayout(
                    state,
                    onStart,
                    onEnd,
                    style,
                    i,
                    onCancel,
                    duration
                )
                composerImpl.r(layout)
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
            composerImpl.H()
        }
    }
}
