package unnamed

import javax.inject.Inject

/**
 * What the place-name lookup of a shared map link reads: the config behaviour (for the
 * environment flag) and the error recorder its failures go to.
 */
class AddressGeocoder @Inject constructor(
    val configRepository: KeyValueStore,
    val errorRecorder: CrashReporter,
)
