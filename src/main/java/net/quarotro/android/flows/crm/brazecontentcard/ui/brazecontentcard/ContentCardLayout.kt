package net.quarotro.android.flows.crm.brazecontentcard.ui.brazecontentcard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import unnamed.BrazeCardContent
import unnamed.LocalAppTypography
import unnamed.LocalColorPalette

/**
 * The inside of the parking confirmation's content card (BrazeContentCard shows it in its card):
 * the card's title, then its description when it has one. Declared nowhere: written from the
 * card's fields.
 */
@Composable
internal fun ContentCardLayout(card: BrazeCardContent) {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        Text(
            text = card.title,
            color = LocalColorPalette.current.textColor,
            style = LocalAppTypography.current.bodyMedium,
        )
        card.description?.let {
            Text(
                text = it,
                color = LocalColorPalette.current.secondaryText,
                style = LocalAppTypography.current.bodySmall,
            )
        }
    }
}
