/*
 * Configures the MagnesSDK singleton for the live environment with the default source, then runs
 * one collect-and-submit pass for the given context during construction and keeps its result.
 */
package unnamed

import lib.android.paypal.com.magnessdk.Environment
import lib.android.paypal.com.magnessdk.InvalidInputException
import lib.android.paypal.com.magnessdk.MagnesResult
import lib.android.paypal.com.magnessdk.MagnesSDK
import lib.android.paypal.com.magnessdk.MagnesSettings
import lib.android.paypal.com.magnessdk.MagnesSource

class DataCollector(context: AppContext) {
    val collectionResult: MagnesResult

    init {
        val magnesSource = MagnesSource.DEFAULT

        // LIVE is fixed here; nothing in this class picks another environment.
        val environment = Environment.LIVE
        val collectionConfig = MagnesSettings.Builder(context)
            .setMagnesSource(magnesSource)
            .setMagnesEnvironment(environment)
            .build()

        // setUp runs before collectAndSubmit below, so collection uses the settings just built.
        MagnesSDK.getInstance().setUp(collectionConfig)

        val collector = MagnesSDK.getInstance()

        var collectionResult: MagnesResult? = null
        try {
            collectionResult = collector.collectAndSubmit(context)
        } catch (e: InvalidInputException) {
            // Rejected input is passed on to the caller.
            throw e
        }


        // If collectAndSubmit threw InvalidInputException construction has already failed with it.
        this.collectionResult = collectionResult!!
    }
}
