package net.quarotro.android.map.find.viewmodel.footer.pages.difficulty

import unnamed.R

/**
 * How long finding parking takes, from the difficulty ratio of the feature under the map centre;
 * each value names the text and the colour the difficulty footer shows for it.
 */
enum class SearchTime {
    VERY_HARD,
    HARD,
    MODERATE,
    EASY,
    UNKNOWN;

    fun textRes(): Int = when (this) {
        VERY_HARD -> R.string.map_find_footer_parking_difficulty_very_hard
        HARD -> R.string.map_find_footer_parking_difficulty_hard
        MODERATE -> R.string.map_find_footer_parking_difficulty_moderate
        EASY -> R.string.map_find_footer_parking_difficulty_easy
        UNKNOWN -> R.string.map_find_footer_parking_difficulty_unknown
    }

    fun colorRes(): Int = when (this) {
        VERY_HARD -> R.color.map_find_parking_difficulty_very_hard
        HARD -> R.color.map_find_parking_difficulty_hard
        MODERATE -> R.color.map_find_parking_difficulty_moderate
        EASY -> R.color.map_find_parking_difficulty_easy
        UNKNOWN -> R.color.map_find_parking_difficulty_unknown
    }
}
