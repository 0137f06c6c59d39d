package net.quarotro.rally.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import unnamed.LocalColorPalette
import unnamed.RallyDimens

/**
 * The invoices page's pay button, declared nowhere; written from its one caller
 * (unnamed.InvoicesContent): a full-width button of the rally buttons' height and shape whose text, the
 * list's pay button title ([priceString]), is drawn in [contentColor]; a tap runs [onClick].
 */
@Composable
fun PayInvoicesButton(
    priceString: String,
    modifier: Modifier,
    onClick: () -> Unit,
    contentColor: Color,
) {
    val haptic = LocalHapticFeedback.current
    androidx.compose.material3.TextButton(
        onClick = {
            haptic.performHapticFeedback(HapticFeedbackType.LongPress)
            onClick()
        },
        modifier = modifier
            .height(RallyDimens.height.button)
            .fillMaxWidth(),
        shape = RoundedCornerShape(RallyDimens.cornerRadius.button),
        colors = ButtonDefaults.textButtonColors(
            containerColor = LocalColorPalette.current.surface,
            contentColor = contentColor,
        ),
    ) {
        androidx.compose.material3.Text(priceString)
    }
}
