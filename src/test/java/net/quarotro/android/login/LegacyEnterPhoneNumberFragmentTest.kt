/*
 * Hosts LegacyEnterPhoneNumberFragment in a bare FragmentActivity and checks that its login title
 * shows the login_enjoy string formatted with the app name.
 */
package net.quarotro.android.login

import android.app.Application
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.StringIds4
import unnamed.StringResourceIds

// A plain Application, so the test does not start the manifest's application class (ParkingApp).
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LegacyEnterPhoneNumberFragmentTest {

    @Test
    fun inflatedLayoutShowsLoginTitleWithAppName() {
        // setup() takes the activity through create, start and resume, so the fragment added next
        // is attached to a running host.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = LegacyEnterPhoneNumberFragment()
        // commitNow adds the fragment synchronously, so its view exists when requireView is called
        // below.
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, fragment)
            .commitNow()

        val title = fragment.requireView().requireViewById<TextView>(R.id.tv_login_title)
        val appName = activity.getString(StringResourceIds.app_name)
        val shown = title.text.toString()

        // The expected text comes from the same format call, and the check for a leftover %1$s
        // catches a title set from the unformatted string.
        assertEquals(activity.getString(StringIds4.login_enjoy, appName), shown)
        assertTrue(shown.contains(appName))
        assertFalse(shown.contains("%1\$s"))
    }
}
