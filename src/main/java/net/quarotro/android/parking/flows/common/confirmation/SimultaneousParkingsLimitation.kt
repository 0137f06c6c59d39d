package net.quarotro.android.parking.flows.common.confirmation

import net.quarotro.android.ongoingparkingrepo.models.OngoingParkingAreaType
import net.quarotro.android.ongoingparkingrepo.models.OngoingParkingType
import unnamed.OngoingParking
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import unnamed.ModifierComposable

internal fun isSimultaneousLimitReached(
    allOngoingParkings: List<OngoingParking>,
    userId: Long?,
    limit: Long?,
): Boolean {
    var ongoingParkingsInternalCount = 0
    // Iterating over all available ongoing parkings and calculating
    // how many there are for current user
    allOngoingParkings.forEach { parking ->
        // Making sure we are counting only time parkings
        if (when (parking.parkingType) {
                OngoingParkingType.NORMAL_TIME,
                OngoingParkingType.EXT_TIME,
                OngoingParkingType.PERSONNEL_TIME,
                OngoingParkingType.RESIDENTIAL_TIME,
                OngoingParkingType.START_STOP,
                OngoingParkingType.START_DURATION_STOP,
                OngoingParkingType.BUY_TIME -> true
                else -> parking.areaCountryCode == "NL"
            }
        ) {
            // Avoiding all stopped parkings
            if (!parking.markedAsStoppedByUser &&
                // Skipping the EVC limitation
                parking.areaType != OngoingParkingAreaType.EVC &&

                parking.parkingUserId == (userId ?: return@forEach)
            ) {
                ongoingParkingsInternalCount++
            }
        }
    }
    // Without a given limit, 2 is used
    return ongoingParkingsInternalCount >= (limit
        ?: 2)
}

/**
 * Adds a list item with the banner about the limit of simultaneous parkings when [bannerEnabled] is set.
 */
internal fun LazyListScope.bannerMaxSimultaneous(
    bannerEnabled: Boolean,
    key: Any,
    onBannerActionPress: () -> Unit,
    onBannerSeen: () -> Unit,
) {
    if (bannerEnabled) {
        item {
            // Remembered per key, so the banner state and the seen callback reset only when the
            // key changes.
            val enabled = remember(key) {
                bannerEnabled
            }

            // Runs again only when key or enabled changes, so the banner is reported as seen once
            // per key.
            LaunchedEffect(key, enabled) {
                if (enabled) onBannerSeen()
            }

            if (enabled) ModifierComposable.showNoMoreSimultaneousParkingsBanner(
                onActionPress = onBannerActionPress,
            )
        }
    }
}
