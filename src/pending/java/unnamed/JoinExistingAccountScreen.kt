package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics

import net.quarotro.rally.components.PrimaryButton
import net.quarotro.rally.components.SecondaryButton
import androidx.compose.material3.Text

/**
 *  Action buttons of the Join Existing Account screen.
 */
@Composable
internal fun JoinExistingAccountContent(
    accountRequest: CorporateExistingAccountFirstStepScreenState.JoinAccountRequest?,
    onPrimaryClick: (CorporateExistingAccountFirstStepScreenState.JoinAccountRequest) -> Unit,
    onSecondaryClick: () -> Unit,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.spacedBy(Dimens.contentSpacing),
    ) {
        // Without a pending request the primary button is hidden, since it needs the request to
        // send; only the contact button remains.
        if (accountRequest != null) {
            PrimaryButton(
                text = stringResource(R.string.join_existing_account_send_request_cta),
                onClick = { onPrimaryClick(accountRequest) },
                modifier = Modifier.padding(horizontal = Dimens.contentSpacing),
                maxLines = LocalDimensions.current.buttonMaxLines,
            )
        }
        SecondaryButton(
            text = stringResource(R.string.join_existing_account_contact_me_cta),
            onClick = onSecondaryClick,
            modifier = Modifier.padding(horizontal = Dimens.contentSpacing)
        )
    }
}

@Composable
internal fun JoinExistingAccountScreen(
    state: CorporateExistingAccountFirstStepScreenState,
    onBackClick: () -> Unit,
    onPrimaryClick: (CorporateExistingAccountFirstStepScreenState.JoinAccountRequest) -> Unit,
    onSecondaryClick: () -> Unit,
) {
    // System back and the top bar back button run the same callback.
    SystemBackHandler(onBack = onBackClick)
    Scaffold(
        topBar = { QuaroTroBackButton(onBackClick = onBackClick) },
    ) { paddingValues ->
        JoinExistingAccountHeader(
            paddingValues = paddingValues,
            accountRequest = state.accountRequest,
            onPrimaryClick = onPrimaryClick,
            onSecondaryClick = onSecondaryClick,
            isLoading = state.isLoading,
        )
    }
}

@Composable
internal fun JoinExistingAccountHeader(
    paddingValues: PaddingValues,
    accountRequest: CorporateExistingAccountFirstStepScreenState.JoinAccountRequest?,
    onPrimaryClick: (CorporateExistingAccountFirstStepScreenState.JoinAccountRequest) -> Unit,
    onSecondaryClick: () -> Unit,
    isLoading: Boolean,
) {
    // The padding is applied before fillMaxSize so content stays clear of the scaffold bars, and
    // the column scrolls when it does not fit.
    Column(
        modifier = Modifier
            .padding(paddingValues)
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(Dimens.contentSpacing),
    ) {
        // A title from the request takes priority; otherwise the default string resource is shown.
        JoinExistingAccountText(title = accountRequest?.title ?: stringResource(R.string.join_existing_account_title))
        // While loading, the indicator takes the remaining height in place of the buttons, so
        // nothing can be clicked.
        if (isLoading) {
            LoadingIndicator(modifier = Modifier.weight(1f))
        } else {
            JoinExistingAccountContent(
                accountRequest = accountRequest,
                onPrimaryClick = onPrimaryClick,
                onSecondaryClick = onSecondaryClick,
            )
        }
    }
}

@Composable
internal fun JoinExistingAccountText(title: String) {
    val windowSizeClass = currentWindowLayoutInfo().sizeClass
    Column(verticalArrangement = Arrangement.spacedBy(Dimens.contentSpacing)) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimens.contentSpacing)
                .padding(top = Dimens.headerTopPadding),
            verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing)
        ) {
            Image(
                modifier = Modifier.size(Dimens.iconSize),
                painter = painterResource(id = LocalImages.current.headerImage),
                contentDescription = null,
                contentScale = ContentScaling.Fit,
            )
            // The title is marked as a heading so accessibility services can navigate to it.
            Text(
                // On wide windows the title keeps a fixed width
                modifier = Modifier.run {
                    // Width is fixed only for the Expanded class; compact and medium windows fill
                    // the available width.
                    if (windowSizeClass.widthClass != WindowWidthClass.Expanded) {
                        fillMaxWidth()
                    } else {
                        width(Dimens.titleWidth)
                    }
                }.semantics { heading() },
                text = title,
                color = AppColors.current.textPrimary,
                style = AppTypography.current.displaySm,
            )
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.join_existing_account_description),
                color = AppColors.current.textSecondary,
                style = AppTypography.current.bodyMd,
            )
        }
    }
}
