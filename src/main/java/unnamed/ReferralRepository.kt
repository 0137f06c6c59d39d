/*
 * Reads referral data: the referral id comes from the local key-value store, and the program is
 * the first non-null one found while walking the stored accounts in order.
 */
package unnamed

import net.quarotro.android.epclient.web.data.ReferralProgram

class ReferralRepository(
    val dao: ParkingPermitStore,
    val local: KeyValueStore2,
    val configBehavior: KeyValueStore,
) {
    val referralId: String get() = local.getString("referral-id")
    fun findReferralProgram(): ReferralProgram? {
        // get the first referral program we can find
        for (account in dao.getAccounts()) {
            val referralProgram = account.parkingUser.referralProgram
            if (referralProgram != null)
                return referralProgram
        }
        return null
    }

    /**
     * Falls back to 0.0 when no account has a referral program.
     */
    val referrerReward: Double
        get() =
            findReferralProgram()?.referrerReward ?: 0.0
}
