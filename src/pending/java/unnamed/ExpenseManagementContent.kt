package unnamed

import androidx.compose.material3.Text
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.quarotro.android.corporate.feature.expensemanagement.ui.screen.ExpenseFormContent
import net.quarotro.android.corporate.feature.expensemanagement.ui.screen.SuccessMessage

/**
 * Content of the expense management page.
 */
@Composable
fun ExpenseManagementContent(
    paddingValues: PaddingValues,
    subtitle: String,
    showDivider: Boolean,
    isEnabled: Boolean,
    onAction: () -> Unit,
) {
    // Outer padding is applied before the fixed spacing, so the scaffold insets and the page
    // margin add up.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(paddingValues)
            .padding(Dimens.spacing.md),
    ) {
        // The illustration is decorative, so it has no content description and is fixed at 64 by
        // 64 dp.
        Image(
            painter = painterResource(Illustrations.current.expenseManagement),
            contentDescription = null,
            modifier = Modifier
                .width(64.dp)
                .height(64.dp)
                .align(Alignment.Start),
        )

        Spacer(modifier = Modifier.height(Dimens.spacing.md))

        Text(
            text = stringResource(R.string.expense_management_page_title),
            modifier = Modifier.fillMaxWidth(),
            style = AppTypography.current.bodyMedium,
        )

        Spacer(modifier = Modifier.height(Dimens.spacing.md))

        Text(
            text = subtitle,
            modifier = Modifier.fillMaxWidth(),
            style = AppTypography.current.titleMedium,
        )

        Spacer(modifier = Modifier.height(Dimens.spacing.md))

        Text(
            text = stringResource(R.string.expense_management_features_title),
            modifier = Modifier.fillMaxWidth(),
            style = AppTypography.current.titleSmall,
        )

        Spacer(modifier = Modifier.height(Dimens.spacing.md))

        // The three feature bullets share one icon and differ only in their string resource.
        SuccessMessage(
            icon = AppIcons.current.featureBullet,
            text = stringResource(R.string.expense_management_feature_1),
        )
        SuccessMessage(
            icon = AppIcons.current.featureBullet,
            text = stringResource(R.string.expense_management_feature_2),
        )
        SuccessMessage(
            icon = AppIcons.current.featureBullet,
            text = stringResource(R.string.expense_management_feature_3),
        )

        // The weighted spacer takes all leftover height, pushing the optional notice and the form
        // to the bottom of the column.
        Spacer(modifier = Modifier.weight(1f))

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

        ExpenseFormContent(isEnabled = isEnabled, onAction = onAction)
    }
}
