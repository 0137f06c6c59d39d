package unnamed

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

/**
 * A product package's card on the revamp V2 variant D page (declared nowhere; written from its caller, the page's
 * package selector): the package's title and price, outlined in the accent colour while selected, selected by a tap;
 * it is at least as high as the shared height the cards were given and reports its own height, so the row's cards
 * share the highest.
 */
@Composable
fun ProductPackageCard(
    productPackage: ProductPackageUi,
    isSelected: Boolean,
    onClick: () -> Unit,
    sharedHeight: Int,
    onHeightChange: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    val minHeight = with(LocalDensity.current) { sharedHeight.toDp() }
    val borderColor = if (isSelected) LocalColorPalette.current.accent else LocalColorPalette.current.border
    Column(
        modifier = modifier
            .heightIn(min = minHeight)
            .onSizeChanged { if (it.height > sharedHeight) onHeightChange(it.height) }
            .border(if (isSelected) 2.dp else 1.dp, borderColor, RoundedCornerShape(AppDimens.spacingSmall))
            .clickable(onClick = onClick)
            .padding(AppDimens.spacingMedium),
        verticalArrangement = Arrangement.spacedBy(AppDimens.spacingSmall),
    ) {
        Text(
            text = productPackage.title,
            color = LocalColorPalette.current.textPrimary,
            style = LocalAppTypography.current.title,
        )
        Text(
            text = productPackage.price,
            color = LocalColorPalette.current.textSecondary,
            style = LocalAppTypography.current.body,
        )
    }
}
