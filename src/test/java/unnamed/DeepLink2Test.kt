/*
 * Checks DeepLink2 under Robolectric, since it works on android.net.Uri values. Each test builds a
 * DeepLink2 in one of two ways. Some build it from a parsed Uri with a null second argument and a
 * convert switch, then read back its uri. Others build it from a plain string and read isHomeLink
 * or isLoginLink. The tests share no state, so they can run in any order.
 */
package unnamed

import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** How an incoming link becomes the app's own link, and which links count as home or sign-in links. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class DeepLink2Test {

    /**
     * Returns the resulting uri as text, so every assertion compares strings. Because convert
     * defaults to true, only callers that pass false see the link come back unchanged.
     */
    private fun appLink(link: String, convert: Boolean = true) = DeepLink2(Uri.parse(link), null, convert).uri.toString()

    @Test
    fun anAppLinksFirstSegmentNamesItsInAppLinkIgnoringCase() {
        // The expected path is not simply the incoming segment in lower case: "PaymentDetails"
        // maps to payments. With "myhistory/x", the segments after the first are dropped.
        assertEquals("quarotro://navigate/payments", appLink("https://deeplink/PaymentDetails"))
        assertEquals("quarotro://navigate/my-parkings/history", appLink("https://deeplink/myhistory/x"))
        assertEquals("quarotro://navigate/help", appLink("https://DeepLink/feedback"))
        // The map function gains an offline-mode query set to false.
        assertEquals("quarotro://navigate/home?launchingInOfflineMode=false", appLink("https://deeplink/map"))
    }

    @Test
    fun theFreeParkingAppLinkOpensFreeParkingWithAnEmptyNavigatingFrom() {
        // The incoming zone query is not carried over, while navigatingFrom is present with an
        // empty value.
        assertEquals("quarotro://navigate/free-parking?navigatingFrom=", appLink("https://deeplink/freeParking?zone=12"))
    }

    @Test
    fun anUnknownOrMissingAppLinkFunctionDoesNothing() {
        // An unknown function and a link with no path at all both give the nop link rather than an
        // error.
        assertEquals("quarotro://nop", appLink("https://deeplink/lottery"))
        assertEquals("quarotro://nop", appLink("https://deeplink"))
    }

    @Test
    fun otherLinksOrUnconvertedOnesAreKept() {
        assertEquals("https://deeplink/map", appLink("https://deeplink/map", convert = false))
        // A link whose host is not the deeplink host is kept as is, even with convert on.
        assertEquals("https://quarotro.se/map", appLink("https://quarotro.se/map"))
    }

    @Test
    fun homeAndSignInLinksAreKnownByHostAndPath() {
        assertTrue(DeepLink2("quarotro://navigate/home?launchingInOfflineMode=true").isHomeLink)
        assertTrue(DeepLink2("quarotro://app/main").isHomeLink)
        // The home link must match its whole path, because an extra segment fails. A query after
        // it, as in the first case, does not matter.
        assertFalse(DeepLink2("quarotro://navigate/home/extra").isHomeLink)
        assertTrue(DeepLink2("quarotro://navigate/login/sms?loginToken=abc").isLoginLink)
        assertTrue(DeepLink2("quarotro://app/terms").isLoginLink)
        assertFalse(DeepLink2("quarotro://navigate/payments").isLoginLink)
    }

    @Test
    fun anyLinkMarkedPreLoginCountsAsASignInLink() {
        // Only a true isPreLogin value counts, so a false one leaves an ordinary path outside the
        // sign-in links.
        assertTrue(DeepLink2("quarotro://navigate/payments?isPreLogin=true").isLoginLink)
        assertFalse(DeepLink2("quarotro://navigate/payments?isPreLogin=false").isLoginLink)
    }
}
