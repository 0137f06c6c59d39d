/*
 * Checks how DeletionBlockedReason.fromCodes picks a sheet. A single code spelled exactly like a
 * reason constant gives that reason, and every other input falls back to MULTIPLE_ISSUES.
 */
package net.quarotro.android.accountdeletion

import org.junit.Assert.assertEquals
import org.junit.Test

/** Which blocked sheet the account deletion shows for the deletable check's error codes. */
class DeletionBlockedReasonTest {

    @Test
    fun oneKnownCodeNamesItsReason() {
        assertEquals(DeletionBlockedReason.ONGOING_PARKING, DeletionBlockedReason.fromCodes(listOf("ONGOING_PARKING")))
        assertEquals(DeletionBlockedReason.CORPORATE_ACCOUNT, DeletionBlockedReason.fromCodes(listOf("CORPORATE_ACCOUNT")))
    }

    @Test
    fun severalUnknownOrNoCodesAreTheGenericSheet() {
        assertEquals(DeletionBlockedReason.MULTIPLE_ISSUES, DeletionBlockedReason.fromCodes(listOf("ONGOING_PARKING", "OUTSTANDING_DEBT")))
        // Lower case does not match, so the lookup is case-sensitive.
        assertEquals(DeletionBlockedReason.MULTIPLE_ISSUES, DeletionBlockedReason.fromCodes(listOf("ongoing_parking")))
        assertEquals(DeletionBlockedReason.MULTIPLE_ISSUES, DeletionBlockedReason.fromCodes(emptyList()))
        // null is handled like an empty list.
        assertEquals(DeletionBlockedReason.MULTIPLE_ISSUES, DeletionBlockedReason.fromCodes(null))
    }
}
