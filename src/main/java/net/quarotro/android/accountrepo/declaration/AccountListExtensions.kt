package net.quarotro.android.accountrepo.declaration

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import net.quarotro.android.epclient.web.data.Account
import unnamed.privateParkingUserId

/** Emits the parking user id of the personal account for every account list. */
fun StateFlow<List<Account>>.personalAccountParkingUserId(): Flow<Long?> =
    map { accounts -> accounts.privateParkingUserId() }
