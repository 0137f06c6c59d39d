/*
 * Builds the referral invite screen as a Scaffold with three parts: a top bar holding a back
 * button, a bottom bar with the copy and send actions, and a scrolling body. The body shows the
 * icon, the title, the referral texts, the terms link and a read-only invite link.
 * ReferralInviteScreen is the entry point and passes each callback down to the private pieces.
 * onBackClick serves the system back gesture, the top bar button and the bottom sheet's dismissal
 * alike. The inviteLink string decides whether the action bar shows, and the visible flag drives
 * the bottom sheet.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.quarotro.rally.components.ModalBottomSheet
import net.quarotro.rally.components.RallyBottomSheetEvent

/**
 * The column scrolls vertically so long referral texts stay reachable, and the order of its
 * children fixes the on-screen order, from the title down to the link field.
 */
@Composable
internal fun InviteContent(referralBody: ReferralBody, inviteLink: String, onTermsClick: () -> Unit) {
    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        InviteTitle()
        InviteBody(referralBody)
        TermsAndConditionsText(onTermsClick)
        InviteLinkField(inviteLink)
    }
}

/**
 * The visible flag is mapped to a sheet event on every recomposition, so switching visible from
 * true to false hides the sheet. The sheet's content receives onDismiss as its close action.
 */
@Composable
private fun InviteBottomSheet(visible: Boolean, onDismiss: () -> Unit) {
    ModalBottomSheet(
        if (visible) RallyBottomSheetEvent.VISIBLE else RallyBottomSheetEvent.HIDDEN,
        false,
        false,
    ) {
        InviteSheetContent(onDismiss)
    }
}

@Composable
private fun InviteTitle() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Image(
            painter = painterResource(LocalIcons.current.referralIcon),
            contentDescription = null,
            modifier = Modifier.size(48.dp),
            contentScale = ContentScale.Fit,
        )
        Text(
            text = stringResource(R.string.referral_invite_page_title),
            modifier = Modifier.fillMaxWidth(),
            color = LocalColorPalette.current.textPrimary,
            style = LocalAppTypography.current.titleMedium,
        )
    }
}

@Composable
private fun InviteBody(referralBody: ReferralBody) {
    Column(
        modifier = Modifier
            .padding(16.dp),
    ) {
        Text(
            text = referralBody.headerText.resolve(),
            color = LocalColorPalette.current.textSecondary,
            style = LocalAppTypography.current.bodyMedium,
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = referralBody.inviteText.resolve(),
            color = LocalColorPalette.current.textSecondary,
            style = LocalAppTypography.current.bodyMedium,
        )
        Spacer(modifier = Modifier.height(8.dp))
        // A null rewardText still emits a Text with an empty string, so the 8dp spacer above it
        // and an empty line remain in the layout.
        Text(
            text = referralBody.rewardText?.resolve() ?: "",
            color = LocalColorPalette.current.textSecondary,
            style = LocalAppTypography.current.bodyMedium,
        )
    }
}

@Composable
private fun InviteLinkField(inviteLink: String) {
    // onValueChange ignores all input and readOnly is set, so the field only displays inviteLink
    // and changes only when the caller passes a new value.
    RallyOutlinedTextField(
        value = inviteLink,
        onValueChange = {},
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth(),
        label = stringResource(R.string.referral_invite_page_link_title),
        readOnly = true,
    )
}

@Composable
private fun InviteActionBar(inviteLink: String, onCopyClick: () -> Unit, onSendClick: () -> Unit) {
    // The copy and send actions stay hidden while inviteLink is empty and animate in once it
    // becomes non-empty.
    AnimatedVisibility(
        visible = inviteLink.isNotEmpty(),
        modifier = Modifier
            .fillMaxWidth(),
    ) {
        ReferralInviteContent(onCopyClick, onSendClick)
    }
}

@Composable
private fun TermsAndConditionsText(onTermsClick: () -> Unit) {
    Text(
        text = stringResource(R.string.referral_invite_page_terms_and_conditions),
        modifier = Modifier
            .padding(16.dp)
            .clickable(onClick = onTermsClick),
        color = LocalColorPalette.current.textLink,
        style = LocalAppTypography.current.bodyMedium,
    )
}

@Composable
private fun InviteTopBar(onBack: () -> Unit) {
    // The row is padded by the status bar's top inset so the button sits below the status bar, and
    // Arrangement.End places the button at the trailing edge.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()),
        horizontalArrangement = Arrangement.End,
    ) {
        IconButton(
            onClick = onBack,
            content = {
                Image(
                    painter = painterResource(LocalIcons.current.back),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(LocalColorPalette.current.primary),
                    modifier = Modifier.size(48.dp),
                    contentScale = ContentScale.Fit,
                )
            },
        )
    }
}

@Composable
fun ReferralInviteScreen(
    visible: Boolean,
    inviteLink: String,
    bodyContent: ReferralBody,
    onBackClick: () -> Unit,
    onTermsClick: () -> Unit,
    onCopyClick: () -> Unit,
    onSendClick: () -> Unit,
) {
    // System back and the top bar button call the same onBackClick handler, so both behave the
    // same way.
    BackHandler(onBack = onBackClick)
    Scaffold(
        topBar = { InviteTopBar(onBackClick) },
        bottomBar = { InviteActionBar(inviteLink, onCopyClick, onSendClick) },
    ) { innerPadding ->
        Column(modifier = Modifier.padding(innerPadding)) {
            // Padding by innerPadding keeps the scrolling content clear of the top and bottom
            // bars.
            InviteContent(bodyContent, inviteLink, onTermsClick)
        }
        // The sheet is placed inside the Scaffold content after the body column, and dismissing it
        // calls onBackClick rather than a separate handler.
        InviteBottomSheet(visible, onDismiss = onBackClick)
    }
}
