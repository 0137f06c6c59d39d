/*
 * Draws one row with a location icon and then the given location text, both centered vertically.
 * The active flag changes only the icon's tint. The caller's modifier is applied to the row, so
 * the caller controls its size and placement.
 */
package io.mitavik.reservations.search

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import io.mitavik.core.theme.AppTheme
import io.mitavik.reservations.R

@Composable
fun CurrentLocationComponent(
    location: String,
    active: Boolean = true,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // When active is false, the icon is tinted with the content color at the disabled alpha.
        // The text below keeps the full content color either way.
        Image(
            painter = painterResource(R.drawable.ic_location),
            contentDescription = stringResource(R.string.current_location),
            colorFilter = if (active) ColorFilter.tint(AppTheme.colors.content)
            else ColorFilter.tint(AppTheme.colors.content.copy(alpha = ContentAlpha.disabled))
        )

        // The gap between the icon and the label comes from the theme's content spacing.
        Text(
            text = location,
            modifier = Modifier.padding(start = AppTheme.dimensions.contentSpacing),
            color = AppTheme.colors.content
        )
    }
}
