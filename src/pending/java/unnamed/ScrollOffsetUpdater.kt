package unnamed

import kotlin.jvm.internal.Ref

class ScrollOffsetUpdater(
    private val state: TopBarScrollBehavior,
    private val previousOffset: Ref.FloatRef,
    private val source: FloatValueState,
) : Function0<Unit> {
    override fun invoke() {
        // Writes only when the value changed, avoiding redundant state writes; offset is source
        // minus previous offset.
        if (state.state.offset != source.floatValue - previousOffset.element) {
            state.state.offset = source.floatValue - previousOffset.element
        }
    }
}
