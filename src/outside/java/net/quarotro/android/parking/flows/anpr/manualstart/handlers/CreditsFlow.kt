package net.quarotro.android.parking.flows.anpr.manualstart.handlers

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import net.quarotro.android.epclient.web.data.Account
import unnamed.CreditsHandler
import unnamed.CreditsState

/** Maps each account emission to [onAccountChanged], cancelling the work for the previous account. */
@OptIn(ExperimentalCoroutinesApi::class)
internal fun Flow<Account?>.creditsFor(
    handler: CreditsHandler,
): Flow<CreditsState> =
    flatMapLatest { current ->
        onAccountChanged(current, handler)
    }

/** One account emission: emit `Unavailable` without a uid, else `Loading` then loaded state. */
internal fun onAccountChanged(
    current: Account?,
    handler: CreditsHandler,
): Flow<CreditsState> = flow {
    // Both a null account and an account without a parking user id end up as Unavailable.
    val uid = current?.parkingUserId
    if (uid == null) {
        emit(CreditsState.Unavailable)
    } else {
        emit(CreditsState.Loading)
        // The provider value is read only at load time, so later changes to it take effect only on
        // the next account emission.
        val loaded = handler.repository.load(uid, handler.provider.get().value)
        emit(loaded)
    }
}
