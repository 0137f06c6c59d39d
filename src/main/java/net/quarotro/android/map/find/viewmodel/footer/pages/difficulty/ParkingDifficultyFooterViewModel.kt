/*
 * Watches the map features under the map center and keeps the first parking-difficulty feature, or
 * null if there is none. It turns that feature into the title, address, difficulty text and color
 * of a footer. The init block starts this in the given scope, and the collection lasts as long as
 * that scope is active. Each change of the selected feature rebuilds the whole FooterState from
 * the current weekday and hour, and consumers read the result through state.
 */
package net.quarotro.android.map.find.viewmodel.footer.pages.difficulty

import java.util.Date
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import net.quarotro.android.mapcommoncomponents.viewmodel.features.requester.asFeatureSequence
import unnamed.AppContext
import kotlinx.coroutines.CoroutineScope
import unnamed.FeaturesUnderCenter
import unnamed.ParkingDifficultyMapFeature
import unnamed.R
import unnamed.TimeHelper

class ParkingDifficultyFooterViewModel(
    featuresUnderCenter: FeaturesUnderCenter,
    private val context: AppContext,
    private val scope: CoroutineScope,
    private val timeHelper: TimeHelper,
) {

    /**
     * These defaults stay visible until the first feature emission is handled; address becomes
     * null when there is no usable street name.
     */
    data class FooterState(
        val title: String = "",
        val address: String? = "",
        val difficultyText: String = "",
        val difficultyColor: Int = 0,
    )

    /**
     * Only onVisibleFeaturesUpdatedEvent writes this; state exposes it read-only.
     */
    private val stateFlow = MutableStateFlow(FooterState())
    val state: StateFlow<FooterState> = stateFlow

    init {
        // Because of distinctUntilChanged, day and hour are read only when the selected feature
        // changes, so the footer is not refreshed as time passes while the same feature stays
        // under the center.
        featuresUnderCenter.features()
            .map { it.asFeatureSequence<ParkingDifficultyMapFeature>().firstOrNull() }
            .distinctUntilChanged()
            .onEach(::onVisibleFeaturesUpdatedEvent)
            .launchIn(scope)
    }

    private fun onVisibleFeaturesUpdatedEvent(parkingDifficultyMapFeature: ParkingDifficultyMapFeature?) {
        // Date.getDay() returns 0 for Sunday; the difficulty map uses 7 for it
        var dayOfWeek = Date().day
        dayOfWeek = if (dayOfWeek == 0) 7 else dayOfWeek

        // The key is (weekday 1..7, current hour); a null feature, a null map or a missing entry
        // all give null, which becomes UNKNOWN.
        val difficultyRatio = parkingDifficultyMapFeature?.difficultyMap?.get(dayOfWeek to timeHelper.currentHour())
        // A lower ratio means harder parking; for example 0.6 passes the 0.5 check and lands in
        // MODERATE, while 1.2 falls through to UNKNOWN.
        val searchTime = when {
            difficultyRatio == null -> SearchTime.UNKNOWN
            difficultyRatio <= 0.25 -> SearchTime.VERY_HARD
            difficultyRatio <= 0.5 -> SearchTime.HARD
            difficultyRatio <= 0.75 -> SearchTime.MODERATE
            difficultyRatio <= 1.0 -> SearchTime.EASY
            else -> SearchTime.UNKNOWN
        }

        // The previous state is replaced wholesale rather than merged.
        stateFlow.update {
            FooterState(
                title = context.getString(
                    if (parkingDifficultyMapFeature?.streetName.isNullOrBlank()) {
                        R.string.map_find_footer_parking_difficulty_title_simple
                    } else {
                        R.string.map_find_footer_parking_difficulty_title_around
                    }
                ),
                address = parkingDifficultyMapFeature?.streetName?.takeIf { it.isNotBlank() }
                    ?.let { context.getString(R.string.map_find_footer_parking_difficulty_address_template, it) },
                difficultyText = context.getString(searchTime.textRes()),
                difficultyColor = context.getColor(searchTime.colorRes())
            )
        }
    }
}
