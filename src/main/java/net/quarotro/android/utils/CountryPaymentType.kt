/*
 * Blocks the calling thread for the store's first account list, then reports whether any account
 * is prepaid.
 */
package net.quarotro.android.utils

import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.first

import unnamed.AccountStore
import kotlinx.coroutines.runBlocking

fun isTopUpCountry(accountRepository: AccountStore): Boolean {
    return runBlocking(EmptyCoroutineContext) {
        accountRepository.accountsFlow().first().any { it.isPrepaid() }
    }
}
