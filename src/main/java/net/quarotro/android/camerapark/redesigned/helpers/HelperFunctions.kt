package net.quarotro.android.camerapark.redesigned.helpers

import java.util.Locale
import net.quarotro.android.epclient.web.data.Account
import unnamed.AccountStore

fun findAccountByParkingUserId(parkingUserId: Long, accountRepo: AccountStore): Account {
    // Zero or negative ids never match an account and go straight to the empty result.
    if (parkingUserId > 0) {
        val accounts = accountRepo.accountsFlow().value
        for (account in accounts) {
            if (account.parkingUserId == parkingUserId) {
                return account
            }
        }
    }
    // Callers get Account.EMPTY instead of null when nothing matches.
    return Account.EMPTY
}

fun capitalizeFirst(s: String): String {
    return if (s.isNotEmpty()) {
        s[0].let { firstChar ->
            val capitalized = if (firstChar.isLowerCase()) {
                // Locale.ROOT keeps the result the same whatever the device locale is.
                firstChar.titlecase(Locale.ROOT)
            } else {
                firstChar.toString()
            }
            capitalized + s.substring(1)
        }
    } else {
        // An empty string comes back unchanged, so s[0] is never read on it.
        s
    }
}

// (A second updateCameraPark stands in src/outside's HelperFunctions.2.kt (AdditionalCarProperty's isPark, Car's
// additionalProperty and CarRepository.Result2 are declared nowhere); net/quarotro/android/camerapark/helpers/
// HelperFunctionsKt.kt holds the updateCameraPark its caller uses.)
