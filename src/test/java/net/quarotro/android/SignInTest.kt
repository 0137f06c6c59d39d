package net.quarotro.android

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import java.time.Duration
import net.cytenix.parkmobilev2.R
import net.quarotro.android.mvp.splash.SplashActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import stubs.server.StubServer

/**
 * Sign-in of a new phone number through the app's own screens, against the server stand-in: the
 * welcome and phone steps take the number, the code step the code the server sent by SMS, the
 * consent step the terms; then the app asks for the number's code again before it registers.
 */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    companion object {
        private lateinit var server: StubServer

        /** Before the test's application exists: the app takes the server's address as its component starts. */
        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = StubServer().start(0)
            System.setProperty("app.server.url", server.url())
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop()
            System.clearProperty("app.server.url")
        }
    }

    private val codesUsed = HashSet<String>()

    @Before
    fun pauseFrames() = ShadowChoreographer.setPaused(true)

    @Test
    fun newNumberGetsTheServersCodeAndGoesOnToTheConsentAndTheCodeAgain() {
        val app = RuntimeEnvironment.getApplication()
        Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        val next = started()
        assertEquals("net.quarotro.android.routing.RoutingActivity", next?.component?.className)
        val screen = open(next!!).window.decorView

        // The welcome step and then the phone step: a new number after the dial code they show.
        val dialCode = screenText(screen).first { it.startsWith("+") }
        val number = "2025550123"
        repeat(2) {
            node(screen) { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString(number))
            click(screen, app.getString(R.string.enterphone_continue))
        }
        enterCode(screen, dialCode + number)

        // The consent step: the checkbox on the row of the server's terms, then continue.
        val terms = node(screen) { "terms of use" in text(it) }.boundsInRoot
        node(screen) { SemanticsProperties.ToggleableState in it.config && it.boundsInRoot.center.y in terms.top..terms.bottom }
            .config[SemanticsActions.OnClick].action!!()
        settle()
        click(screen, app.getString(R.string.marketingconsent_continue))

        // The code step again, with a new code from the server.
        node(screen) { app.getString(R.string.phoneverification_continue) in text(it) }
        assertNotNull(newCode(dialCode + number))
    }

    /** The code step: the new code that the server's last SMS to [phoneNumber] carries, into the code field. */
    private fun enterCode(screen: View, phoneNumber: String) {
        val code = newCode(phoneNumber)
        assertNotNull("No code sent to $phoneNumber", code)
        node(screen) { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString(code!!))
        settle()
    }

    private fun newCode(phoneNumber: String): String? {
        repeat(20) {
            val code = server.smsGateway().lastMessageTo(phoneNumber)?.let { Regex("\\d{6}").find(it)?.value }
            if (code != null && codesUsed.add(code)) return code
            settle(3)
        }
        return null
    }

    private fun click(screen: View, label: String) {
        node(screen) { SemanticsActions.OnClick in it.config && label in text(it) }.config[SemanticsActions.OnClick].action!!()
        settle()
    }

    /** The next activity the app starts, waiting up to five seconds. */
    private fun started(): Intent? {
        repeat(50) {
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.let { return it }
            settle(1)
        }
        return null
    }

    private fun open(intent: Intent): Activity {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(cls, intent).setup().get().also { settle() }
    }

    /**
     * Lets the app's background work and the screen's frames run. Robolectric draws no frames, so
     * the layout that a frame's draw would run for Compose's windows runs here.
     */
    private fun settle(times: Int = 30) = repeat(times) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        windows().flatMap { composeRoots(it) }.filter { it.hasPendingMeasureOrLayout }.forEach { it.measureAndLayoutForTest() }
        Thread.sleep(50)
    }

    private fun windows(): List<View> = org.robolectric.util.ReflectionHelpers.getField(
        Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null), "mViews")

    private fun composeRoots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The first node (merged semantics) on the screen under [view] that [match] accepts, waiting up to six seconds. */
    private fun node(view: View, match: (SemanticsNode) -> Boolean): SemanticsNode {
        repeat(20) { nodes(view).firstOrNull(match)?.let { return it }; settle(3) }
        throw AssertionError("No such node on the screen: ${screenText(view)}")
    }

    private fun nodes(view: View): List<SemanticsNode> {
        val found = ArrayList<SemanticsNode>()
        composeRoots(view).forEach { root ->
            val queue = ArrayDeque(listOf(root.semanticsOwner.rootSemanticsNode))
            while (queue.isNotEmpty()) queue.removeFirst().also { found += it; queue.addAll(it.children) }
        }
        return found
    }

    private fun text(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text } ?: ""
}
