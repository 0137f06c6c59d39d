/*
 * A closed set of three kinds of tab image, each holding one drawable resource id.
 */
package net.quarotro.rally.components

import androidx.annotation.DrawableRes

sealed class TabIcon {
    data class Icon(
        @DrawableRes val icon: Int,
    ) : TabIcon()

    data class EmotionalIcon(
        @DrawableRes val icon: Int,
    ) : TabIcon()

    data class Illustration(
        @DrawableRes val image: Int,
    ) : TabIcon()
}
