/*
 * Compose view bound to a given Window that shows whatever content setContent supplies. Before
 * setContent, a placeholder fills the content state and attaching creates no composition.
 */
package unnamed

import android.content.Context
import android.view.Window
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView

class WindowComposeView(context: Context, override val window: Window) :
    AbstractComposeView(context),
    WindowProvider {
    private var hasContent = false
    private val contentState: MutableState<@Composable () -> Unit> = mutableStateOf(ComposableSingletons14.bug705558Workaround)

    @Composable
    override fun Content() {
        contentState.value()
    }

    override val shouldCreateCompositionOnAttachedToWindow: Boolean
        get() = hasContent

    fun setContent(parent: BaseComposeSession, content: @Composable () -> Unit) {
        // Set first so the composition created below is built under this parent; hasContent is set
        // before createComposition as well.
        setParentCompositionContext(parent)
        this.contentState.value = content
        this.hasContent = true
        createComposition()
    }
}
