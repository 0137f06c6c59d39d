/*
 * Reads `TopupBalance` bonus figures, first replacing a null `remainingBonusReward` with 0.0 on
 * the receiver itself. For example, balance 10.0 with a null reward gives a parking credit of
 * 10.0.
 */
package net.quarotro.android.epclient.web.data

fun TopupBalance.getParkingCreditWithoutReward(): Double {
    if (remainingBonusReward == null) remainingBonusReward = 0.0
    return balance - remainingBonusReward
}

fun TopupBalance.getRemainingBonusReward(): Double? {
    if (remainingBonusReward == null) remainingBonusReward = 0.0
    return remainingBonusReward
}
