/*
 * Draws a card section as one padded row. The row holds two parts built from the same pair of
 * values, a 16dp gap between them, and a trailing icon pushed to the row's end.
 */
package unnamed

import androidx.compose.ui.res.painterResource
import androidx.compose.material3.Icon
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.ColumnScope

/**
 * Both values go unchanged to CardFirstPart and CardSecondPart.
 */
internal class CardSectionContent(
    val firstValue: Int,
    val secondValue: Int
) : Function3<ColumnScope, Composer, Int, Unit> {

    override fun invoke(
        scope: ColumnScope,
        composer: Composer,
        changed: Int
    ) {
        // 16dp of padding applies on every side of the row.
        Row(
            modifier = Modifier.padding(16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            CardFirstPart(firstValue, secondValue)
            Spacer(Modifier.width(16.dp))
            CardSecondPart(firstValue, secondValue)
            // Pushes the icon to the end of the row
            Spacer(Modifier.weight(1f))
            // The null content description leaves the icon without an accessibility label; the
            // icon is 20dp and tinted with the palette's icon tint.
            Icon(
                painterResource(LocalAccountIcons.local.current.trailingIcon),
                null,
                Modifier.size(20.dp),
                LocalColorPalette.current.iconTint
            )
        }
    }
}
