/*
 * Lays out the expense management page from top to bottom: a 64dp illustration, a title from
 * resources, the caller's subtitle, a features heading, three check-marked feature lines and a
 * continue button that reports taps through onAction. The illustration, icon and typography come
 * from composition locals, and the spacing comes from a shared constant. As a result, whatever
 * theme provides those locals decides how the page looks.
 */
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
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.quarotro.android.corporate.feature.expensemanagement.ui.screen.ContinueButton
import net.quarotro.android.corporate.feature.expensemanagement.ui.screen.SuccessMessage

/**
 * Content of the expense management page.
 * (The legal notice under the divider waits in ExpenseManagementContent.2.kt: ModalDivider, modalDividerColors and
 * ExpenseManagementNotice are declared nowhere. The illustration set has no expense management illustration: the
 * business offer's stands in; the feature bullet is the rally check icon. Spacing md is the rally spacing's medium.)
 */
@Composable
fun ExpenseManagementContent(
    paddingValues: PaddingValues,
    subtitle: String,
    showDivider: Boolean,
    isEnabled: Boolean,
    onAction: () -> Unit,
) {
    // Padding is applied twice: the caller's paddingValues first, then a medium inset inside them,
    // so content clears both the insets handed in and an extra uniform margin.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(paddingValues)
            .padding(Spacing.spacingMedium.dp),
    ) {
        // The illustration is decorative, with no content description, fixed at 64dp square and
        // held to the column's start edge.
        Image(
            painter = painterResource(LocalRallyIllustrations.current.b2BOffer),
            contentDescription = null,
            modifier = Modifier
                .width(64.dp)
                .height(64.dp)
                .align(Alignment.Start),
        )

        Spacer(modifier = Modifier.height(Spacing.spacingMedium.dp))

        Text(
            text = stringResource(R.string.expense_management_page_title),
            modifier = Modifier.fillMaxWidth(),
            style = LocalAppTypography.current.bodyMedium,
        )

        Spacer(modifier = Modifier.height(Spacing.spacingMedium.dp))

        Text(
            text = subtitle,
            modifier = Modifier.fillMaxWidth(),
            style = LocalAppTypography.current.titleMedium,
        )

        Spacer(modifier = Modifier.height(Spacing.spacingMedium.dp))

        Text(
            text = stringResource(R.string.expense_management_features_title),
            modifier = Modifier.fillMaxWidth(),
            style = LocalAppTypography.current.titleSmall,
        )

        Spacer(modifier = Modifier.height(Spacing.spacingMedium.dp))

        // The three feature lines share the check icon and follow one another directly, with no
        // spacer between them.
        SuccessMessage(
            imageRes = LocalRallyIcons.current.checkIcon,
            text = stringResource(R.string.expense_management_feature_1),
        )
        SuccessMessage(
            imageRes = LocalRallyIcons.current.checkIcon,
            text = stringResource(R.string.expense_management_feature_2),
        )
        SuccessMessage(
            imageRes = LocalRallyIcons.current.checkIcon,
            text = stringResource(R.string.expense_management_feature_3),
        )

        // Takes whatever height is left under the column's bounded height constraint, pushing the
        // button to the bottom. When the height is unbounded, as inside a vertical scroll, it gets
        // no space and the button follows the last feature line.
        Spacer(modifier = Modifier.weight(1f))

        ContinueButton(isLoading = isEnabled, onClick = onAction)
    }
}
