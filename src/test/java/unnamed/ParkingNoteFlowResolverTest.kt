/*
 * ParkingNoteFlowResolver reads accounts from a proxy AccountStore's accountsFlow and flags from a
 * proxy KeyValueStore whose hasFlag is backed by a mutable set. resolveFlowType and isMandatory
 * look up the account by its parking user id. The tests switch flags between calls to see each
 * one's effect.
 */
package unnamed

import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.MutableStateFlow
import net.quarotro.android.configdata.models.CoreFeatureFlags
import net.quarotro.android.epclient.web.data.Account
import net.quarotro.android.parking.note.common.ParkingNoteFlowType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Whether the start confirmations ask for a parking note, and whether it is mandatory. */
class ParkingNoteFlowResolverTest {

    /**
     * Both note flags start on, and the proxy reads this set on every hasFlag call.
     */
    private val flagsOn = mutableSetOf<Any>(CoreFeatureFlags.ParkingOptionalExpenseNoteEnabled, CoreFeatureFlags.ParkingMandatoryExpenseNoteEnabled)
    /**
     * Parking user 1 requires a note, user 2 only allows one, and user 3 has neither setting.
     */
    private val accounts = MutableStateFlow(
        listOf(
            Account(parkingUserId = 1L, isExpenseParkingNoteEnabled = true, isExpenseParkingNoteMandatory = true),
            Account(parkingUserId = 2L, isExpenseParkingNoteEnabled = true, isExpenseParkingNoteMandatory = false),
            Account(parkingUserId = 3L),
        )
    )

    /**
     * Each proxy returns null for any method other than the one it serves.
     */
    private val resolver = ParkingNoteFlowResolver(
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AccountStore::class.java)) { _, m, _ -> if (m.name == "accountsFlow") accounts else null } as AccountStore,
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(KeyValueStore::class.java)) { _, m, args -> if (m.name == "hasFlag") args[0] in flagsOn else null } as KeyValueStore,
    )

    @Test
    fun anAccountThatRequiresANoteGetsTheMandatoryFlow() {
        assertEquals(ParkingNoteFlowType.Mandatory, resolver.resolveFlowType(1L))
        assertTrue(resolver.isMandatory(1L))
    }

    @Test
    fun anAccountThatAllowsANoteGetsTheOptionalFlow() {
        assertEquals(ParkingNoteFlowType.Optional, resolver.resolveFlowType(2L))
        assertFalse(resolver.isMandatory(2L))
    }

    @Test
    fun eachNoteSettingNeedsItsOwnFlag() {
        flagsOn -= CoreFeatureFlags.ParkingMandatoryExpenseNoteEnabled
        // Without the mandatory flag, account 1 gets no note at all rather than falling back to
        // the optional flow.
        assertEquals(ParkingNoteFlowType.None, resolver.resolveFlowType(1L))
        assertFalse(resolver.isMandatory(1L))
        flagsOn += CoreFeatureFlags.ParkingMandatoryExpenseNoteEnabled
        flagsOn -= CoreFeatureFlags.ParkingOptionalExpenseNoteEnabled
        // Without the optional flag, account 2's optional note is turned off as well.
        assertEquals(ParkingNoteFlowType.None, resolver.resolveFlowType(2L))
    }

    @Test
    fun anAccountWithoutNotesOrAnUnknownParkingUserGetsNoNote() {
        assertEquals(ParkingNoteFlowType.None, resolver.resolveFlowType(3L))
        // An unknown parking user gets no note and is not mandatory, with no exception.
        assertEquals(ParkingNoteFlowType.None, resolver.resolveFlowType(99L))
        assertFalse(resolver.isMandatory(99L))
    }
}
