/*
 * Two small composables: a full-width clickable rounded card showing a start date, and a 48-size
 * icon badge drawn over a filled circle.
 */
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun DateSelectionItem(
    startDate: String,
    onSelect: () -> Unit,
    modifier: Modifier = Modifier,
    containerColor: Long,
) {
    // The whole card is the click target, and the date is centered inside it with 16 padding.
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16))
            .clickable(
                onClick = onSelect
            ),
        colors = surfaceColors(containerColor),
    ) {
        Box(
            Modifier
                .fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            ParkingCardContent2(
                modifier = Modifier
                    .padding(16),
                title = startDate,
            )
        }
    }
}

@Composable
fun ColoredIcon(modifier: Modifier = Modifier) {
    // The circle color is read here, outside the Canvas draw lambda, because composition locals
    // can only be read during composition.
    val backgroundColor = LocalColorPalette.current.iconBackground
    Box(
        modifier = modifier.size(48),
        contentAlignment = Alignment.Center
    ) {
        // Filled circle behind the icon
        Canvas(modifier = Modifier.matchParentSize()) {
            drawCircle(color = backgroundColor)
        }
        // The badge is 28 inside the 48 box and tinted with the palette's primary color.
        PainterImage(
            painter = painterResource(CacheHolder3.cache.current.badgeIcon),
            contentDescription = null,
            modifier = Modifier.size(28),
            colorFilter = Filter(LocalColorPalette.current.primary, 5)
        )
    }
}
