package unnamed

import net.quarotro.android.epclient.web.data.ActiveParking

internal class SwitchingLambda(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : (Any?) -> Unit {
    /**
     * The kind value selects the behaviour and fixes how first and second are cast; a mismatched
     * argument throws ClassCastException.
     */
    override fun invoke(onGoingParkings: Any?): Unit =
        when (kind) {
            0 -> {
                // execute it only when the ongoing parking list is empty
                val epInteractor = (first as EpInteractor)
                val activeParkings = (second as ArrayList<ActiveParking>)
                val input = (onGoingParkings as List<*>)
                // A non-empty ongoing list leaves the metadata untouched.
                if (input.isEmpty()) {
                    // only the first active parking with a positive ID is stored
                    for (item in activeParkings) {
                        val parkingID = item.component2()
                        // The non-zero check is covered by the positive check; IDs that are zero
                        // or negative are skipped.
                        if (parkingID != 0L && parkingID > 0) {
                            epInteractor.mSession.putLong(
                                "expired-parking-id", parkingID
                            )
                            // Stops after the first match, so later parkings never overwrite the
                            // stored ID.
                            break
                        }
                    }
                }
                Unit
            }

            // The other kind, a Compose draw lambda that R8 merged into this class, stands in
            // src/outside/java/unnamed/SwitchingLambda.2.kt.
            else -> Unit
        }
}
