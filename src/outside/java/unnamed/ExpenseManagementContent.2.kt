// Piece of unnamed/ExpenseManagementContent.kt (src/main/java); not compiled.
// WAITS FOR: ModalDivider, modalDividerColors, ThemeColors' cardBackground, ExpenseManagementNotice (declared nowhere).
// Import as it stood:
import androidx.compose.foundation.shape.RoundedCornerShape
// In ExpenseManagementContent's column, after the weighted spacer, before the continue button:
        // When showDivider is false, the notice and its trailing spacer are both omitted, so the
        // form follows the weighted spacer directly.
        if (showDivider) {
            ModalDivider(
                shape = RoundedCornerShape(8),
                colors = modalDividerColors(ThemeColors.current.cardBackground),
                content = { ExpenseManagementNotice() },
            )
            Spacer(modifier = Modifier.height(Dimens.spacing.md))
        }
