/*
 * Decides which parking-note flow an account gets by combining the account's own note setting with
 * feature flags. resolveFlowType looks the account up by parking user id and maps Disabled to
 * None. Optional and Mandatory hold only when their matching flag is set, and otherwise fall back
 * to None. isMandatory is a shorthand over that result.
 */
package unnamed

import net.quarotro.android.configdata.models.CoreFeatureFlags
import net.quarotro.android.epclient.web.data.Account
import net.quarotro.android.parking.note.common.ParkingNoteFlowType

class ParkingNoteFlowResolver(
    private val accountRepository: AccountStore,
    private val configBehavior: KeyValueStore
) {

    /**
     * Holds the two non-None results that resolveFlowType can give.
     */
    internal val parkingNoteFlowTypes: Set<ParkingNoteFlowType> =
        setOf(ParkingNoteFlowType.Optional, ParkingNoteFlowType.Mandatory)

    fun resolveFlowType(accountId: Long): ParkingNoteFlowType {
        // An unknown id yields None, the same as a disabled note.
        val account = AccountLookup.findByParkingUserId(accountId, accountRepository)
            ?: return ParkingNoteFlowType.None

        return when (account.parkingNote) {
            Account.ParkingNoteFeature.Disabled -> ParkingNoteFlowType.None
            Account.ParkingNoteFeature.Optional -> {
                if (configBehavior.hasFlag(CoreFeatureFlags.ParkingOptionalExpenseNoteEnabled)) {
                    ParkingNoteFlowType.Optional
                } else {
                    ParkingNoteFlowType.None
                }
            }
            Account.ParkingNoteFeature.Mandatory -> {
                if (configBehavior.hasFlag(CoreFeatureFlags.ParkingMandatoryExpenseNoteEnabled)) {
                    ParkingNoteFlowType.Mandatory
                } else {
                    ParkingNoteFlowType.None
                }
            }
        }
    }

    fun isMandatory(accountId: Long): Boolean {
        return resolveFlowType(accountId) == ParkingNoteFlowType.Mandatory
    }
}
