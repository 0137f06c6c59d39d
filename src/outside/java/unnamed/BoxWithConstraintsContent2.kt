/*
 * Composable content lambda that receives the inner padding. When it must run, it provides null
 * for ContentLocals.local and renders a remembered inner lambda built from that padding and the
 * held list state, strings, scope, job container, content and mutable state. The changed flags
 * follow the Compose calling convention. The padding's change state is worked out first, and the
 * whole body is skipped when nothing has changed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.ui.BiasAlignment

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import net.quarotro.android.extensions.SerialJobContainer
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState

class BoxWithConstraintsContent2(
    private val listState: LazyListState,
    private val itemSpacing: Float,
    private val title: String,
    private val sheetState: BiasAlignment.VerticalBias,
    private val viewModelDeps: ListView2,
    private val dataSource: IndexCallback3,
    private val jobContainer: SerialJobContainer,
    private val scrollConfig: CoroutineScope,
    private val content: ComposableLambda,
    private val contentState: MutableState<String?>
) : Function3<AnimatedSurfaceStyle, Composer, Int, Unit> {

    override fun invoke(
        innerPadding: AnimatedSurfaceStyle,
        composer: Composer,
        changed: Int
    ) {
        var dirty = changed
        // Bits 0x6 hold the padding's change state, and 0 means unknown. The padding is then
        // compared through the composer: 4 marks it changed and 2 marks it the same.
        if (dirty and 0x6 == 0) {
            dirty = dirty or if (composer.changed(innerPadding)) 4 else 2
        }
        // The body runs unless the masked flags equal 0x12, the pattern for unchanged inputs; the
        // low bit is passed as the force flag.
        if (composer.shouldExecute(dirty and 0x13 != 0x12, dirty and 0x1)) {
            // The inner lambda is remembered under a fixed key, so it keeps the same group across
            // recompositions while taking the current captured values.
            unnamed.ComposeCalls.CompositionLocalProvider(
                ContentLocals.local.provides(null),
                unnamed.ComposableLambdas2.rememberComposableLambda(541703906, FlowFactory2(
                        listState,
                        innerPadding,
                        itemSpacing,
                        title,
                        sheetState,
                        viewModelDeps,
                        dataSource,
                        jobContainer,
                        scrollConfig,
                        content,
                        contentState
                    ), composer), composer, 0x38
            )
        } else {
            // Skipping leaves the previous output of this group in place without running the body.
            composer.skipToGroupEnd()
        }
    }
}
