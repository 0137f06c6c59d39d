package unnamed

import lib.android.paypal.com.magnessdk.Environment
import lib.android.paypal.com.magnessdk.InvalidInputException
import lib.android.paypal.com.magnessdk.MagnesSource

class DataCollector(context: AppContext) {
    val collectionResult: CollectionResult

    init {
        // The source id, context and LIVE environment are all set on the config before the shared
        // collector is configured.
        val magnesSource = MagnesSource.DEFAULT.a()

        val environment = Environment.LIVE
        val collectionConfig = CollectionConfig().also {
            it.sourceId = magnesSource
            it.context = context
            it.environment = environment
        }

        // Configuration must happen before collectAndSubmit on the same singleton instance.
        MagnesCollector.getInstance().configure(collectionConfig)

        val collector = MagnesCollector.getInstance()

        var collectionResult: CollectionResult? = null
        try {
            collectionResult = collector.collectAndSubmit(context)
        } catch (e: InvalidInputException) {
            // Rejected input leaves the result unset.
        }


        // If collectAndSubmit threw InvalidInputException the result is still null and this throws
        // NullPointerException during construction.
        this.collectionResult = collectionResult!!
    }
}
