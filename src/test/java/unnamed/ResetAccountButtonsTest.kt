/*
 * Renders ResetAccountButtons in a Robolectric activity under the Rally light palette, then reads
 * the composed semantics tree directly, without a Compose test rule. It finds the Compose root
 * view and collects every clickable node in tree order. It then checks each node's text label and
 * invokes its click action to see which callback counts up.
 */
package unnamed

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// A plain Application, so the test does not start the manifest's application class (ParkingApp).
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResetAccountButtonsTest {

    /**
     * Searches the view hierarchy depth-first for the first view that is a Compose root. It
     * returns null when the window holds none, and the !! below then fails the test.
     */
    private fun composeRoot(view: View): RootForTest? = when (view) {
        is RootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeRoot(view.getChildAt(it)) }
        else -> null
    }

    /**
     * Walks the tree in pre-order, so a clickable node comes before its descendants and the list
     * keeps tree order, which the label assertion expects to be reset then cancel.
     */
    private fun buttons(node: SemanticsNode): List<SemanticsNode> =
        (if (node.config.getOrNull(SemanticsActions.OnClick) != null) listOf(node) else emptyList()) +
            node.children.flatMap { buttons(it) }

    @Test
    fun theRallyButtonsShowTheirLabelsAndCallBack() {
        var resetTaps = 0
        var cancelTaps = 0
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            CompositionLocalProvider(LocalColorPalette provides RallyColors.LightColors) {
                ResetAccountButtons(ResetAccountViewState(), onResetAccountTapped = { resetTaps++ }, onCancelTapped = { cancelTaps++ })
            }
        }
        // Runs pending main-looper work so the content set above is composed before the semantics
        // tree is read.
        shadowOf(Looper.getMainLooper()).idle()

        val root = composeRoot(activity.window.decorView)!!.semanticsOwner.rootSemanticsNode
        val shown = buttons(root)
        assertEquals(listOf("Mfv reset account", "Cancel mfv"),
            shown.map { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString { it.text } })

        shown[1].config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(0 to 1, resetTaps to cancelTaps)
        shown[0].config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(1 to 1, resetTaps to cancelTaps)
    }
}
