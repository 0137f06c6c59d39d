package unnamed

/**
 * The menu's fine countries check (the first commit's MenuViewModel reads it as the dependencies' countryConfig): the
 * user's country and the remote config, whose payFineCountries list names the countries where fines are paid in the app.
 */
class FineHelper(val countryProvider: PhoneUserHelper, val remoteConfig: RemoteConfigRepository)
