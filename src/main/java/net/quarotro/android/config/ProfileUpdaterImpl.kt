/*
 * Keeps analytics user properties, an attribution callback and cached config values in step with
 * the account list, the preferred account, the auth state and the current profile status. Calling
 * monitor launches five independent collectors in the caller's scope, and they run until that
 * scope is cancelled. Two of them share ssoIdFlow, which yields an id only while the user is
 * authenticated and a non-empty profile is loaded. Each call to monitor starts a further set of
 * collectors.
 */
package net.quarotro.android.config

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import net.quarotro.android.epclient.web.data.ProfileStatus
import net.quarotro.android.jwt.AuthState
import net.quarotro.android.jwt.TokenRepository
import unnamed.AccountStore
import unnamed.ConfigFlag
import kotlinx.coroutines.CoroutineScope
import unnamed.DelegatingTracker
import unnamed.KeyValueStore
import unnamed.ProfileStatusSource
import unnamed.SingleValueFlow
import unnamed.StringCallback
import unnamed.TrackingAttribute
import unnamed.UserTraits
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch

class ProfileUpdaterImpl(
    private val profileStatusRepo: ProfileStatusSource,
    private val accountRepository: AccountStore,
    private val analyticsRecorder: DelegatingTracker,
    private val tokenRepository: TokenRepository,
    private val configBehavior: KeyValueStore,
    private val appsflyerManager: StringCallback
) {

    /**
     * Returns as soon as the collectors are launched. The collectors do not depend on one
     * another's order, and each reacts only to its own upstream flows.
     */
    fun monitor(coroutineScope: CoroutineScope) {

        coroutineScope.launch {
            accountRepository
                .accountsFlow()
                .collect { accounts ->
                    val privateUserConnected = accounts.any { it.isPrivate() }
                    // Both flags can be true at once. With an empty list, both are false and still
                    // get recorded.
                    val corporateUserConnected = accounts.any { it.isCorporate() }

                    analyticsRecorder.setUserProperty(
                        UserTraits.ParkingUserTypes(
                            privateUserConnected = privateUserConnected,
                            corporateUserConnected = corporateUserConnected
                        )
                    )
                }
        }

        // flatMapLatest cancels the fallback list subscription as soon as a preferred account
        // appears. The fallback picks, in order: active and private, then active, then private,
        // then the first account. For example, with an inactive private account and an active
        // corporate one, the active corporate account wins.
        coroutineScope.launch {
            accountRepository
                .preferredAccountFlow()
                .flatMapLatest { preferredAccountOrNull ->
                    if (preferredAccountOrNull != null) {
                        SingleValueFlow(preferredAccountOrNull)
                    } else {
                        // Fall back to the best matching account from the full list
                        accountRepository
                            .accountsFlow()
                            .map { accounts ->
                                accounts.firstOrNull { account -> account.isActive() && account.isPrivate() }
                                    ?: accounts.firstOrNull { account -> account.isActive() }
                                    ?: accounts.firstOrNull { account -> account.isPrivate() }
                                    ?: accounts.firstOrNull()
                            }
                    }
                }
                .collect { activeAccount ->
                    val productPackage = activeAccount?.parkingUser?.productPackage

                    val name = productPackage?.name
                    val packageId = productPackage?.id

                    // Name and id must both be present. If either is missing, or there is no
                    // account at all, the static property is removed so that a stale package is
                    // not left behind.
                    if (name != null && packageId != null) {
                        analyticsRecorder.setStaticProperty(
                            TrackingAttribute.ProductPackage(
                                name,
                                packageId.toInt()
                            )
                        )
                    } else {
                        analyticsRecorder.removeStaticProperty(TrackingAttribute.ProductPackage::class)
                    }
                }
        }

        coroutineScope.launch {
            // combine emits again when either input changes. Toggling the flag off and back on
            // therefore repeats onResult with the same id, because only ssoIdFlow is
            // de-duplicated.
            combine(
                ssoIdFlow(),
                configBehavior.observeFlag(ConfigFlag.APPSFLYER_ENABLED)
            ) { ssoId, isAppsflyerEnabled -> ssoId to isAppsflyerEnabled }
                .collect { (ssoId, isAppsflyerEnabled) ->
                    if (isAppsflyerEnabled && ssoId != null) {
                        appsflyerManager.onResult(ssoId)
                    }
                }
        }

        coroutineScope.launch {
            ssoIdFlow()
                .collect { ssoId ->
                    if (ssoId != null) {
                        // A signed-out or empty profile removes the property instead of keeping
                        // the last id.
                        analyticsRecorder.setUserProperty(UserTraits.SsoUserId(ssoId))
                    } else {
                        analyticsRecorder.removeUserProperty(UserTraits.SsoUserId::class)
                    }
                }
        }

        coroutineScope.launch {
            // The same auth gate as in ssoIdFlow. Any state other than Authenticated is mapped to
            // EMPTY, so signing out clears the cached values even if the profile source still
            // holds data.
            combine(
                tokenRepository.state(),
                profileStatusRepo.getCurrent()
            ) { authState, profileStatus ->
                if (authState is AuthState.Authenticated) {
                    profileStatus
                } else {
                    ProfileStatus.EMPTY
                }
            }.collect { status ->
                if (status != ProfileStatus.EMPTY) {
                    // Package names and ids are gathered separately with mapNotNull, so the two
                    // lists line up only when every package that has a name also has an id. The
                    // country code comes from the first account and falls back to an empty string
                    // when there are no accounts.
                    configBehavior.storeCachedValues(
                        userId = "${status.ssoId}",
                        activeProductPackages = status.accounts.mapNotNull { account -> account.parkingUser.productPackage?.name }
                            .toImmutableList(),
                        activeProductPackageIds = status.accounts.mapNotNull { account -> account.parkingUser.productPackage?.id }
                            .toImmutableList(),
                        connectedAccountCountryCode = status.accounts.firstOrNull()?.countryCode
                            ?: ""
                    )
                } else {
                    configBehavior.clearAll()
                }
            }
        }
    }

    /**
     * Mapping to a string and then applying distinctUntilChanged means that profile updates which
     * keep the same id do not re-trigger the two collectors that use this flow.
     */
    private fun ssoIdFlow() = combine(
        tokenRepository.state(),
        profileStatusRepo.getCurrent()
    ) { authState, profileStatus ->
        if (authState is AuthState.Authenticated && profileStatus != ProfileStatus.EMPTY) {
            "${profileStatus.ssoId}"
        } else {
            null
        }
    }.distinctUntilChanged()
}
