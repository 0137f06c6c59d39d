package net.quarotro.android.epclient.web.data

import org.junit.Assert.assertEquals
import org.junit.Test

/** The order of the user's accounts in the account lists and the one the stored names come from. */
class ByAccountTypeTest {

    private fun account(name: String?, type: String, status: String = "ACTIVE") = Account(name = name, type = type, status = status)

    @Test
    fun activeAccountsComeFirstThenPrivateOnesThenByNameIgnoringCaseWithoutANameLast() {
        val closedPrivate = account("Anna", "PRIVATE", "CLOSED")
        val privateOne = account("zed", "PRIVATE")
        val acme = account("acme", "CORPORATE")
        val bolt = account("Bolt", "CORPORATE")
        val unnamed = account(null, "CORPORATE")
        val given = listOf(closedPrivate, unnamed, bolt, privateOne, acme)
        assertEquals(listOf(privateOne, acme, bolt, unnamed, closedPrivate), ByAccountType.newSortedList(given))
        // The caller's list is left as it was.
        assertEquals(listOf(closedPrivate, unnamed, bolt, privateOne, acme), given)
    }
}
