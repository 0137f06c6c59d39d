/*
 * Clears the user's stored state on logout while keeping selected device-level values. logout()
 * snapshots those values from storageLocal, storageSession and installIdHelper, clears both
 * stores, writes the snapshot back, clears pmNLAccountDao for matching package names, then calls
 * clear() on every injected Clearable. Reads must come before clear(), so keeping another key
 * needs both a read above and a write below.
 */
package unnamed

import com.google.common.collect.ImmutableSet

internal class LogoutHandler(
    val storageLocal: KeyValueStore2,
    val storageSession: KeyValueStore2,
    val onLogouts: ImmutableSet<@JvmSuppressWildcards Clearable>,
    val installIdHelper: KeyValueStore3,
    val pmNLAccountDao: PmAccountDao,
    val context: AppContext,
) : LogoutListener {
    /**
     * Serializes logout calls on this instance, so one call's snapshot cannot interleave with
     * another call's clear and restore.
     */
    @Synchronized
    override fun logout() {
        // Read items to back up and restore after clearing the storage
        val pushUid = storageLocal.getString("user.notify.push.uid")
        val acceptedPgDisclaimer = storageLocal.getBoolean("accepted-pg-disclaimer")
        val hasSeenReferral = storageLocal.getBoolean("has-seen-referral")
        val phoneNumber = storageLocal.getString("user.phone.number")
        val phoneCountryIso = storageLocal.getString("user.phone.country_iso")
        val erks = storageLocal.getInt("no-of-parkings-completed-so-far")
        val countryCodeEnteredToLogin = storageLocal.getString("country-code-entered-to-login")
        val phoneNumberEnteredToLogin = storageLocal.getString("phone-number-entered-to-login")
        val installId = installIdHelper.value
        val installIdHelperKey = installIdHelper.key
        val remoteConfigurationKey = storageLocal.getString("remoteConfigurationKey")
        val migrationOneTimeToken = storageLocal.getString("migration-one-time-token")
        val userIpCountry = storageLocal.getString("user.ip.country")
        val countriesWith3pa = storageLocal.getString("countries.with.3pa")

        storageLocal.clear()
        storageLocal.putString("user.notify.push.uid", pushUid)
        storageLocal.putInt("no-of-parkings-completed-so-far", erks)
        storageLocal.putString("remoteConfigurationKey", remoteConfigurationKey)
        installIdHelper.put(installId, installIdHelperKey)
        storageLocal.putString("migration-one-time-token", migrationOneTimeToken)
        storageLocal.putString("country-code-entered-to-login", countryCodeEnteredToLogin)
        storageLocal.putString("phone-number-entered-to-login", phoneNumberEnteredToLogin)
        storageLocal.putString("user.ip.country", userIpCountry)
        storageLocal.putString("countries.with.3pa", countriesWith3pa)

        // Flags are written back only when true; a false flag stays absent after clear(), so later
        // reads get whatever getBoolean returns for a missing key.
        if (acceptedPgDisclaimer) {
            storageLocal.putBoolean("accepted-pg-disclaimer", true)
        }
        if (hasSeenReferral) {
            storageLocal.putBoolean("has-seen-referral", true)
        }
        storageLocal.putString("user.phone.number", phoneNumber)
        storageLocal.putString("user.phone.country_iso", phoneCountryIso)
        // Always reset to false on logout, whatever it held before.
        storageLocal.putBoolean("is-b2b-user-lead-sent", false)

        // In the session store only app-start-time-ms survives the clear.
        val appStartTime = storageSession.getLong("app-start-time-ms")
        storageSession.clear()
        storageSession.putLong("app-start-time-ms", appStartTime)

        val packageName = context.packageName
        // pmNLAccountDao is cleared only when the package name contains this substring.
        if (packageName.contains("com.mitavik")) {
            pmNLAccountDao.clearAll()
        }
        // Runs after both stores are rebuilt; an exception from one Clearable stops the ones after
        // it.
        onLogouts.forEach { it.clear() }
    }
}
