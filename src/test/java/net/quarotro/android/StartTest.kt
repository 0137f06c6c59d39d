package net.quarotro.android

import android.app.Activity
import android.os.Looper
import java.time.Duration
import net.cytenix.parkmobilev2.R
import net.quarotro.android.mvp.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import stubs.server.StubServer

/** The start from the manifest: the application, its component and the launcher activity, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val server = StubServer().start(0)

    @Before
    fun pointAppAtServer() {
        System.setProperty("app.server.url", server.url())
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty("app.server.url")
    }

    @Test
    fun launcherOpensSignInAtThePhoneStepWhenNoOneIsSignedIn() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launch.component!!.className)
        Robolectric.buildActivity(SplashActivity::class.java, launch).setup()
        var next = shadowOf(app).nextStartedActivity
        var waited = 0
        while (next == null && waited < 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
            waited++
            next = shadowOf(app).nextStartedActivity
        }
        assertEquals("net.quarotro.android.routing.RoutingActivity", next?.component?.className)

        // The sign-in activity opens at its phone-number step.
        val signIn = Robolectric.buildActivity(Class.forName(next!!.component!!.className).asSubclass(Activity::class.java), next).setup().get()
        repeat(30) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(50) }
        assertTrue(screenText(signIn.window.decorView).contains(app.getString(R.string.enterphone_continue)))
    }
}
