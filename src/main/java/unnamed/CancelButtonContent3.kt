/*
 * Shows the generic cancel string as a Text inside a row, styled with the provider's button text
 * style and colored with the current palette's text-button color.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable fun RowScope.CancelButtonContent3()
{
    val stringResource=stringRes(StringResourceIds.generic_cancel)
    val style=ProviderHolder2.localTypography.current.buttonTextStyle
    Text(stringResource,Modifier,LocalColorPalette.current.textButtonColor,style=style)
}
