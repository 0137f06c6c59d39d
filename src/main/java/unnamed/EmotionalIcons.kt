package unnamed

import androidx.annotation.DrawableRes

/**
 * The emotional icons the catalogue's empty state page reads (AppTheme.emotionalIcons): declared nowhere and no set
 * holds the one it names, so it is a plain placeholder shape (drawable/rally_spectator_parking_facility_list).
 */
object EmotionalIcons {
    @DrawableRes
    val parkingFacilityList: Int = R.drawable.rally_spectator_parking_facility_list
}
