/*
 * Draws a selectable card section. Section stacks ItemCard, an Indicator canvas over it, and an
 * optional Label pill at the top centre. Two measure-then-use loops run through callbacks. Label
 * reports its size into Section's own state, which then lifts it by half its height so it
 * straddles the card's top edge. TextRow reports its column height upward through
 * onTextColumnWidthMeasured, and once the caller passes a positive value back as textColumnWidth,
 * that height is fixed. Until each measurement arrives, the first frame shows the unadjusted
 * layout and then recomposes.
 */
package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

/**
 * Label composable with positioning
 */
@Composable
fun Label(
    text: String,
    cornerRadius: Dp,
    onHeaderHeightMeasured: (IntSize) -> Unit,
    modifier: Modifier,
) {
    // The offset is applied before onSizeChanged, and padding comes after it, so the reported size
    // includes padding and border but is unaffected by the shift. Section passes a negative
    // cornerRadius: for a 40px-tall label, 40 / 2 = 20px is converted to dp and negated, moving
    // the pill up by half its height.
    Box(
        modifier = modifier
            .offset(y = cornerRadius)
            .onSizeChanged(onHeaderHeightMeasured)
            .background(getColorPalette().primary, RoundedCornerShape(rem2))
            .border(1.dp, getColorPalette().primary, RoundedCornerShape(rem2))
            .padding(
                horizontal = rem4,
                vertical = rem2,
            ),
    ) {
        Text(
            text = text,
            color = getColorPalette().onPrimary,
            style = getTypography().bodyEmphasisSmall,
        )
    }
}

/**
 * Selection indicator
 */
@Composable
fun Indicator(
    selected: Boolean,
    padding: Dp = rem4,
) {
    // Selected cards use the primary colour and unselected cards the outline colour.
    val borderColor = if (selected) getColorPalette().primary else getColorPalette().outline
    val density = LocalDensity.current
    // The drawer is rebuilt only when one of these four keys changes, so recompositions with the
    // same selection and colour reuse it.
    val borderDrawer = remember(selected, density, padding, borderColor) {
        createDeferredBorderDrawer(selected, density, borderColor)
    }

    // Fills the parent Box, so whatever the drawer paints covers the whole card area.
    Canvas(
        modifier = Modifier.fillMaxSize(),
        onDraw = borderDrawer,
    )
}

/**
 * Card with text content
 */
@Composable
fun ItemCard(
    model: SectionModel,
    selected: Boolean,
    onClick: () -> Unit,
    textColumnWidth: Int,
    onTextColumnWidthMeasured: (Int) -> Unit,
) {
    val cornerSize = rem4
    // Start, top and end get the corner size plus 2dp, while the bottom uses a smaller rem0_25 +
    // 2dp.
    val contentPadding = cornerSize + 2.dp

    // Clipping comes before background and clickable, so the selected tint and the click ripple
    // stay inside the rounded corners. Padding comes after clickable, so the padded area also
    // responds to taps.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .clip(RoundedCornerShape(cornerSize))
            .background(
                if (selected) {
                    // A faint primary tint at 6% alpha marks the selected card.
                    getColorPalette().primary.copy(alpha = 0.06f)
                } else {
                    Color.Unspecified
                },
            )
            .clickable(
                onClick = onClick,
            )
            .padding(
                start = contentPadding,
                top = contentPadding,
                end = contentPadding,
                bottom = rem0_25 + 2.dp,
            ),
    ) {
        // Forwards the height callback unchanged, so the measured text height travels from TextRow
        // up through ItemCard to Section's caller.
        TextRow(
            title = model.title,
            subtitle = model.subtitle,
            selected = selected,
            textColumnWidth = textColumnWidth,
            onTextColumnWidthMeasured = onTextColumnWidthMeasured,
        )
        StyledSurface()
        Spacer(modifier = Modifier.height(rem4))
        Text(
            text = model.description,
            style = getTypography().bodyMedium,
            color = getColorPalette().textSecondary,
        )
    }
}

/**
 * Text column with title, selection mark and subtitle
 */
@Composable
fun TextRow(
    title: String,
    subtitle: String,
    selected: Boolean,
    textColumnWidth: Int,
    onTextColumnWidthMeasured: (Int) -> Unit,
) {
    val density = LocalDensity.current
    val cornerSize = rem4

    Column(
        modifier = Modifier
            .fillMaxWidth(1f)
            .then(
                // Use the known height once measured, otherwise report it
                if (textColumnWidth > 0) {
                    // A positive value is a pixel height from an earlier measurement. For example,
                    // 120px at density 2 becomes 60dp.
                    Modifier.height(density.run { textColumnWidth.toDp() })
                } else {
                    // While the value is 0 or negative, the column keeps its natural height and
                    // reports size.height on each size change.
                    Modifier.onSizeChanged { size ->
                        onTextColumnWidthMeasured(size.height)
                    }
                },
            ),
    ) {
        Spacer(modifier = Modifier.height(rem0_125))
        Row(
            modifier = Modifier.fillMaxWidth(1f),
            horizontalArrangement = Arrangement.spacedBy(cornerSize),
            verticalAlignment = Alignment.Top,
        ) {
            // The title takes all width left over after the radio and the cornerSize gap, so long
            // titles wrap instead of pushing the radio off the row.
            Text(
                modifier = Modifier.weight(1f),
                text = title,
                style = getTypography().titleExtraSmall,
                color = getColorPalette().textPrimary,
            )
            SelectionRadio(selected, null, false)
        }
        Spacer(modifier = Modifier.height(cornerSize))
        Text(
            text = subtitle,
            style = getTypography().bodyEmphasisMedium,
            color = getColorPalette().textPrimary,
        )
        Spacer(modifier = Modifier.height(cornerSize))
    }
}

/**
 * Section component with label and card
 */
@Composable
fun Section(
    model: SectionModel,
    selected: Boolean,
    onClick: () -> Unit,
    textColumnWidth: Int,
    onHeaderHeightMeasured: (Int) -> Unit,
    modifier: Modifier,
) {
    // State to track the measured height of the Label composable
    val headerHeightState = remember { mutableIntStateOf(0) }
    val density = LocalDensity.current

    // The Box overlays its children in order: the card first, then the Indicator canvas over it,
    // then the label over both. Each child starts at the top left unless it sets its own
    // alignment.
    Box(
        modifier = modifier
            .fillMaxHeight(),
        contentAlignment = Alignment.TopStart,
    ) {
        // The callback named onHeaderHeightMeasured here receives TextRow's column height, not the
        // label's height. The label's height goes only into headerHeightState.
        ItemCard(
            model = model,
            selected = selected,
            onClick = onClick,
            textColumnWidth = textColumnWidth,
            onTextColumnWidthMeasured = onHeaderHeightMeasured,
        )

        // Selection border drawn over the card
        Indicator(
            selected = selected,
        )

        // Label positioned to straddle the card's top border using the measured height
        if (model.showLabel) {
            // headerHeightState is 0 on the first pass, so the label starts unshifted. When it
            // reports its height, the state changes and the label recomposes with an offset of
            // minus half that height. A null labelText shows as an empty pill.
            Label(
                text = model.labelText ?: "",
                cornerRadius = -density.run {
                    (headerHeightState.intValue / 2).toDp()
                },
                onHeaderHeightMeasured = { size -> headerHeightState.intValue = size.height },
                modifier = Modifier.align(Alignment.TopCenter),
            )
        }
    }
}
