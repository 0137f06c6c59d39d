/*
 * Hosts the referral invite screen, reached through a deep link, and turns one-shot events from
 * ReferralViewModel into platform actions: copying the referral link with a toast, opening a terms
 * URI in a Custom Tab, and starting a share chooser. The screen's button callbacks go to the view
 * model, which emits those events, and the activity only reacts to them. The origin screen from
 * the launching intent is reported to the view model when the content first composes.
 */
package net.quarotro.android.referral

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.airbnb.deeplinkdispatch.DeepLink
import net.quarotro.android.referral.impl.ReferralViewModel
import unnamed.AnimResources
import unnamed.ColorResources
import unnamed.ComposeFlavorTheme
import unnamed.HiltComponentActivity3
import unnamed.ReferralShareContent
import unnamed.StringResources
import unnamed.consumeEvent

@DeepLink("quarotro://navigate/free-parking")
class ReferralInviteActivity : HiltComponentActivity3() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            // The viewModels() delegate resolves from the activity's ViewModelStore, so
            // recompositions and configuration changes get the same instance and its pending
            // events.
            val viewModel: ReferralViewModel by viewModels()
            val referrerUrl by viewModel.shareMessageState.collectAsState()

            // The event only signals the click; the copied text is the current referral link.
            consumeEvent(viewModel.copyLinkEvent) {
                copyLinkToClipboard(referrerUrl)
            }
            // A null URI is dropped silently, with no tab and no message.
            consumeEvent(viewModel.termsUriEvent) { uri: Uri? ->
                if (uri != null) {
                    openLinkInCustomTab(uri)
                }
            }
            consumeEvent(viewModel.shareContentFlow) { share ->
                shareContent(share)
            }
            // Keyed on Unit, so tracking runs once per composition of this content rather than on
            // every recomposition; a missing "navigatingFrom" extra is reported as an empty
            // string.
            LaunchedEffect(Unit) {
                val previousScreen = intent.getStringExtra("navigatingFrom") ?: ""
                viewModel.trackOrigin(previousScreen)
            }

            ComposeFlavorTheme {
                ReferralInviteScreen(
                    onBackClick = { onBackPressedDispatcher.onBackPressed() },
                    onTermsAndConditionsUrlClick = viewModel::fetchTermsUri,
                    onCopyLinkButtonClick = viewModel::trackLinkCopied,
                    onShareButtonClick = viewModel::trackSendInvite,
                    viewModel = viewModel,
                )
            }
        }
    }

    private fun shareContent(share: ReferralShareContent) {
        val shareMessage =
            shareMessage(share.rewardText, share.referrerUrl)
        startActivity(shareMessage)
    }

    private fun openLinkInCustomTab(uri: Uri) {
        // Hides the page title, tints the toolbar with the primary background colour, and slides
        // the tab in from the right and back out to the right.
        CustomTabsIntent.Builder()
            .setShowTitle(false)
            .setDefaultColorSchemeParams(
                CustomTabColorSchemeParams.Builder()
                    .setToolbarColor(getColor(ColorResources.color_background_primary))
                    .build(),
            )
            .setStartAnimations(
                this,
                AnimResources.enter_from_right,
                AnimResources.exit_to_left,
            )
            .setExitAnimations(
                this,
                AnimResources.enter_from_left,
                AnimResources.exit_to_right,
            )
            .build()
            .launchUrl(this, uri)
    }

    private fun shareMessage(
        rewardText: String,
        url: String,
    ): Intent {
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.type = "text/plain"
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(StringResources.referral_invite_share_message_subject))
        // The text resource receives rewardText and then url as format arguments, so its
        // placeholders must take them in that order.
        sendIntent.putExtra(
            Intent.EXTRA_TEXT,
            getString(
                StringResources.referral_invite_share_message_text,
                rewardText,
                url,
            ),
        )
        // Wrapping the send intent in a chooser asks the user to pick an app every time instead of
        // reusing a remembered default.
        val shareIntent =
            Intent.createChooser(sendIntent, getString(StringResources.referral_invite_select_app))
        // If an activity of the target class already exists in the task, it is brought to the
        // front instead of a new instance being started.
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        return shareIntent
    }

    private fun copyLinkToClipboard(link: String) {
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        // The label describes the clip to the system, and the pasted content is only the link
        // text.
        val clip = ClipData.newPlainText("Acme Link", link)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(
            this,
            getString(
                StringResources.referral_invite_page_copies_confirmation,
            ),
            Toast.LENGTH_SHORT,
        ).show()
    }
}
