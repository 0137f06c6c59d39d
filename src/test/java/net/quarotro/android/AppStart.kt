package net.quarotro.android

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.io.File
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.util.ReflectionHelpers
import stubs.server.StubServer

/**
 * The start command (README): creates the Application from the manifest, starts the server stand-in (unless
 * app.server.url is given), launches the launcher activity with the deep link of start.link, follows the
 * activities the app starts, then prints the text of the screen it reaches and writes its PNG to start.png.
 * Surefire's default includes leave it out of `mvn verify`; run it with -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    companion object {
        private var server: StubServer? = null

        /** The app reads the server's address while the application is created, before the test runs. */
        @JvmStatic
        @BeforeClass
        fun startServer() {
            if (System.getProperty("app.server.url").isNullOrEmpty()) {
                server = StubServer().start(0).also { System.setProperty("app.server.url", it.url()) }
            }
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server?.stop()
        }
    }

    @Test
    fun start() {
        // Frames run only as the clock moves (settle), so the screen's endless animations cannot keep the looper busy.
        ShadowChoreographer.setPaused(true)
        val app = RuntimeEnvironment.getApplication()
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        System.getProperty("start.link")?.takeIf { it.isNotEmpty() }?.let {
            intent = Intent(Intent.ACTION_VIEW, Uri.parse(it)).setComponent(intent.component)
        }
        var activity = launch(intent)
        // Each activity the app starts opens in turn (waiting for it as the app's work settles), until none follows.
        for (step in 1..10) {
            val next = nextStartedActivity() ?: break
            // A system screen (a permission request) has no component here; the app's screen stays.
            if (next.component != null) activity = launch(next)
        }
        println("Screen: " + activity.javaClass.name)
        screenText(activity.window.decorView).forEach { println("  $it") }
        val png = File(System.getProperty("start.png") ?: "target/start/screen.png")
        png.absoluteFile.parentFile.mkdirs()
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("PNG: " + png.absolutePath)
    }

}

/** Opens the activity of the intent and lets it settle. */
internal fun launch(intent: Intent): Activity {
    val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
    return Robolectric.buildActivity(cls, intent).setup().get().also { settle() }
}

/**
 * The next activity the app starts, waiting up to thirty seconds (on a loaded machine the splash's launch has taken more
 * than ten). The app's clock here runs no faster than the test's: the splash's launch waits for the server's
 * configuration with a timeout of the app's clock, which a clock run ahead of a loaded machine's network would reach
 * before the answer.
 */
internal fun nextStartedActivity(): Intent? {
    repeat(600) {
        shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.let { return it }
        settle(1, step = 50)
    }
    return null
}

/**
 * Lets the app's background work (network, coroutines on other threads) end and its results reach the screen.
 * Robolectric draws no frames, so the layout that a frame's draw would run for Compose's windows runs here.
 * Compose's GlobalSnapshotManager (a static, started once per JVM) can stop sending the apply notifications of state
 * written outside a composition after an earlier test in the JVM (its sent flag stays set): a text field's SetText then
 * reaches no recomposition until a frame runs for some other reason. They are sent here as it would send them.
 */
internal fun settle(times: Int = 30, step: Long = 100) = repeat(times) {
    Snapshot.sendApplyNotifications()
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step))
    windows().flatMap { composeRoots(it) }.filter { it.hasPendingMeasureOrLayout }.forEach { it.measureAndLayoutForTest() }
    Thread.sleep(50)
}

/**
 * Robolectric drops the main looper's messages between tests (after its plugins, while setting up the next
 * application), and Compose's main-thread dispatcher (AndroidUiDispatcher.Main, one per JVM) keeps the flags of the
 * dispatch and frame it asked for and the work that waited for them: while a flag is set it asks for neither again, so
 * no coroutine of the next test's screens runs and nothing recomposes. Work that an earlier test's background threads
 * handed it while the looper was set up is lost the same way. A test's set-up drops the flags and that work.
 */
internal fun freshComposeDispatcher() {
    val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor]!!
    ReflectionHelpers.setField(dispatcher, "scheduledFrameDispatch", false)
    ReflectionHelpers.setField(dispatcher, "scheduledTrampolineDispatch", false)
    ReflectionHelpers.getField<MutableList<*>>(dispatcher, "toRunOnFrame").clear()
    ReflectionHelpers.getField<MutableCollection<*>>(dispatcher, "toRunTrampolined").clear()
}

/** Whether one of the node's texts is one that [accept] takes. */
internal fun SemanticsNode.hasText(accept: (String) -> Boolean) = config.getOrNull(SemanticsProperties.Text).orEmpty().any { accept(it.text) }

internal fun windows(): List<View> = ReflectionHelpers.getField(
    Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null), "mViews")

/** The Compose roots in the view tree under [view]. */
internal fun composeRoots(view: View): List<ViewRootForTest> = when (view) {
    is ViewRootForTest -> listOf(view)
    is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
    else -> emptyList()
}

/**
 * The first node (merged semantics) on the screen under [view] (null: in every window, sheets and dialogs
 * included) that [match] accepts, waiting up to twelve seconds.
 */
internal fun node(view: View?, match: (SemanticsNode) -> Boolean): SemanticsNode {
    repeat(40) { nodes(view).firstOrNull(match)?.let { return it }; settle(3) }
    throw AssertionError("No such node on the screen: ${(view?.let(::listOf) ?: windows()).flatMap(::screenText)}")
}

private fun nodes(view: View?): List<SemanticsNode> {
    val found = ArrayList<SemanticsNode>()
    (view?.let(::composeRoots) ?: windows().flatMap(::composeRoots)).forEach { root ->
        val queue = ArrayDeque(listOf(root.semanticsOwner.rootSemanticsNode))
        while (queue.isNotEmpty()) queue.removeFirst().also { found += it; queue.addAll(it.children) }
    }
    return found
}

/** The text on the screen under view: TextViews and the Compose text (plain and editable) of its semantics. */
internal fun screenText(view: View): List<String> {
    val lines = ArrayList<String>()
    if (view.visibility != View.VISIBLE) return lines
    if (view is ViewRootForTest) {
        collect(view.semanticsOwner.unmergedRootSemanticsNode, lines)
    } else if (view is TextView && !view.text.isNullOrBlank()) {
        lines += view.text.toString()
    }
    if (view is ViewGroup) for (i in 0 until view.childCount) lines += screenText(view.getChildAt(i))
    return lines
}

private fun collect(node: SemanticsNode, lines: MutableList<String>) {
    node.config.getOrNull(SemanticsProperties.Text)?.forEach { lines += it.text }
    node.config.getOrNull(SemanticsProperties.EditableText)?.let { lines += it.text }
    node.children.forEach { collect(it, lines) }
}
