/*
 * Builds the invite-friends screen state: a reward headline and body formatted from the referral
 * program, and a shareable referral link fetched from the link repository, with failures logged
 * and flagged on an empty-link state. Each exposed state is a stateIn view over viewModelScope
 * that keeps its upstream running for five seconds after the last subscriber leaves, so a
 * resubscription within that window does not rerun the work. Click handlers record analytics and
 * publish one-shot SingleEvent values for the activity, and interaction events carry the origin
 * stored by trackOrigin.
 */
package net.quarotro.android.referral.impl

import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import net.quarotro.android.epclient.web.data.resolveCurrencySymbol
import net.quarotro.android.referral.tracking.InviteFriendsType
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.flow
import unnamed.DelegatingTracker
import unnamed.InviteFriendScreenSeenEvent
import unnamed.InviteFriendsScreenTracker
import kotlinx.coroutines.flow.StateFlow
import android.net.Uri
import unnamed.ReferralBody
import unnamed.ReferralShareContent
import unnamed.ReferralTrackingEvent
import unnamed.SingleEvent
import unnamed.ReferralLinkRepository
import unnamed.ReferralRepository
import unnamed.ReferralStrings
import unnamed.UiText
import unnamed.TermsUrlProvider
import androidx.lifecycle.viewModelScope

public class ReferralViewModel public constructor(
    referralRepository: ReferralLinkRepository,
    referralHelper: ReferralRepository,
    tcHelper: TermsUrlProvider,
    analyticsRecorder: DelegatingTracker,
    inviteFriendsScreenTracker: InviteFriendsScreenTracker,
) : ViewModel() {
    /**
     * Set to true by LinkMapCollector when the fetched link is null or blank, including after a
     * failed request; nothing shown here resets it.
     */
    public val hasEmptyLinkFlow: MutableStateFlow<Boolean>
    public val hasEmptyLinkState: StateFlow<Boolean>
    public val linkUrlFlow: MutableStateFlow<String?>
    public val linkUrlState: StateFlow<String?>
    public val lastLinkFlow: MutableStateFlow<String?>
    public val lastLinkState: StateFlow<String?>
    /**
     * Holds an empty ReferralBody() until the program lookup emits its single value.
     */
    public val contentState: StateFlow<ReferralBody>
    public val errorFlow: MutableStateFlow<String?>
    public val errorState: StateFlow<String?>
    /**
     * Stays "" until a non-null link arrives; a failed or null fetch emits nothing here, while a
     * blank string still passes through.
     */
    public val shareMessageState: StateFlow<String>
    public val analyticsRecorder: DelegatingTracker
    public val inviteFriendsScreenTracker: InviteFriendsScreenTracker
    public val referralHelper: ReferralRepository
    public val tcHelper: TermsUrlProvider

    init {
        this.referralHelper = referralHelper
        this.tcHelper = tcHelper
        this.analyticsRecorder = analyticsRecorder
        this.inviteFriendsScreenTracker = inviteFriendsScreenTracker
        this.hasEmptyLinkFlow = MutableStateFlow(false)
        this.hasEmptyLinkState = hasEmptyLinkFlow.stateIn(
            viewModelScope,
            kotlinx.coroutines.flow.SharingStarted.WhileSubscribed(5000L),
            hasEmptyLinkFlow.value
        )
        this.linkUrlFlow = MutableStateFlow(null)
        this.linkUrlState = linkUrlFlow.stateIn(
            viewModelScope,
            kotlinx.coroutines.flow.SharingStarted.WhileSubscribed(5000L),
            linkUrlFlow.value
        )
        this.lastLinkFlow = MutableStateFlow(null)
        this.lastLinkState = lastLinkFlow.stateIn(
            viewModelScope,
            kotlinx.coroutines.flow.SharingStarted.WhileSubscribed(5000L),
            lastLinkFlow.value
        )
        // Runs the reward formatting on the first subscription, and again only if collection
        // restarts after the five-second stop timeout.
        this.contentState = (flow<ReferralBody> {
                val helper: ReferralRepository = this@ReferralViewModel.referralHelper
                val program = helper.findReferralProgram()
                // A missing program counts as a 0.0 reward, which takes the whole-number format.
                val refereeRewardAmount: Double = if (program == null) 0.0 else program.refereeReward
                // Whole amounts are shown without decimals
                val refereeFormat: String = if (refereeRewardAmount % 1.0 == 0.0) "%1\$.0f %2\$s" else "%1\$.2f %2\$s"
                // Formats with the default locale: 5.0 with symbol S gives "5 S", 2.5 gives "2.50
                // S", and a missing program gives "0 " with no symbol.
                val refereeReward: String = String.format(
                    refereeFormat,
                    helper.findReferralProgram()?.refereeReward ?: 0.0,
                    helper.findReferralProgram()?.resolveCurrencySymbol() ?: ""
                )
                // The referrer amount is read from the repository itself, so it is formatted even
                // when no program is found, but then without a symbol.
                val referrerFormat: String = if (helper.referrerReward % 1.0 == 0.0) "%1\$.0f %2\$s" else "%1\$.2f %2\$s"
                val referrerReward: String = String.format(
                    referrerFormat,
                    helper.referrerReward,
                    helper.findReferralProgram()?.resolveCurrencySymbol() ?: ""
                )
                val headline: UiText.ResourceText
                val referrerText: UiText.ResourceText?
                if (helper.referrerReward > 0.0) {
                    headline = UiText.ResourceText(
                        ReferralStrings.referral_invite_page_headline_give_and_get,
                        args = arrayOf<Any>(refereeReward, referrerReward)
                    )
                    referrerText = UiText.ResourceText(
                        ReferralStrings.referral_invite_page_text_get,
                        args = arrayOf<Any>(referrerReward)
                    )
                } else {
                    headline = UiText.ResourceText(
                        ReferralStrings.referral_invite_page_headline_give_money,
                        args = arrayOf<Any>(refereeReward)
                    )
                    referrerText = null
                }
                val bodyText = UiText.ResourceText(
                    ReferralStrings.referral_invite_page_text,
                    args = arrayOf<Any>(refereeReward)
                )
                emit(ReferralBody(headline, bodyText, referrerText))
            }).stateIn(
            viewModelScope,
            kotlinx.coroutines.flow.SharingStarted.WhileSubscribed(5000L),
            ReferralBody()
        )
        this.errorFlow = MutableStateFlow(null)
        this.errorState = errorFlow.stateIn(
            viewModelScope,
            kotlinx.coroutines.flow.SharingStarted.WhileSubscribed(5000L),
            errorFlow.value
        )
        // The link belongs to the first account that takes part in a referral program
        val parkingUserId: Long = referralHelper.dao.getAccounts()
            .firstOrNull { it.parkingUser.referralProgram != null }?.parkingUserId ?: 0L
        // Built after hasEmptyLinkFlow is assigned, because LinkMapCollector writes to it through
        // viewModel = this; the account id falls back to 0L when no account has a program.
        this.shareMessageState = (LinkMapFlow(
                upstream = flow<String?> {
                    // A failed request is recorded and emitted as a missing link
                    try {
                        // A null response body or url emits null, which flags the empty link and
                        // is then dropped by filterNotNull.
                        val url: String? = referralRepository.client.getReferralLink(parkingUserId).body()?.url
                        emit(url)
                    } catch (e: Exception) {
                        // Any exception is logged and turned into null, so the flow completes
                        // normally and the state keeps its previous value.
                        referralRepository.errorRecorder.logException(e)
                        emit(null)
                    }
                },
                viewModel = this
            ).filterNotNull()).stateIn(
            viewModelScope,
            kotlinx.coroutines.flow.SharingStarted.WhileSubscribed(5000L),
            ""
        )
    }

    /** The page's origin as the activity was opened with it ("Menu" from the menu, empty from a link). */
    private var origin: String = ""

    /** Set by a copy click: the activity copies the current link. */
    public val copyLinkEvent: MutableStateFlow<SingleEvent<Unit>?> = MutableStateFlow(null)

    /** The terms page's address, set by a click on the terms text. */
    public val termsUriEvent: MutableStateFlow<SingleEvent<Uri?>?> = MutableStateFlow(null)

    /** The reward and link the activity shares, set by a share click. */
    public val shareContentFlow: MutableStateFlow<SingleEvent<ReferralShareContent>?> = MutableStateFlow(null)

    /**
     * Records where the page was opened from and tracks the screen as seen from the menu or,
     * otherwise, from a link.
     */
    public fun trackOrigin(previousScreen: String) {
        // Stored before tracking so later interaction events carry it; any value other than
        // "Menu", including empty, is tracked as a deeplink, and PARKINGSUMMARY is never chosen
        // here.
        origin = previousScreen
        trackInviteFriendsOpened(if (previousScreen == "Menu") InviteFriendsType.MENU else InviteFriendsType.DEEPLINK)
    }

    public fun fetchTermsUri() {
        // Wraps the provider's result, which may be null, in a new SingleEvent so the activity
        // handles it once.
        termsUriEvent.value = SingleEvent(tcHelper.getTermsAndConditionsUrl())
    }

    public fun trackLinkCopied() {
        trackInteraction()
        copyLinkEvent.value = SingleEvent(Unit)
    }

    public fun trackSendInvite() {
        trackInteraction()
        val program = referralHelper.findReferralProgram()
        val reward: Double = program?.refereeReward ?: 0.0
        // Same rule as the screen text: 3.0 becomes "3 S" and 3.25 becomes "3.25 S", with an empty
        // symbol when no program is found.
        val format: String = if (reward % 1.0 == 0.0) "%1\$.0f %2\$s" else "%1\$.2f %2\$s"
        val rewardText: String = String.format(format, reward, program?.resolveCurrencySymbol() ?: "")
        // Shares the current link state, which is "" until the fetch succeeds, so an early share
        // sends an empty link.
        shareContentFlow.value = SingleEvent(ReferralShareContent(rewardText, shareMessageState.value))
    }

    private fun trackInteraction() {
        // The referrer reward is truncated to a whole number, e.g. 2.5 becomes 2; the link is ""
        // before loading and origin is "" before trackOrigin runs.
        analyticsRecorder.track(
            ReferralTrackingEvent(referralHelper.referrerReward.toLong(), shareMessageState.value, origin)
        )
    }

    public fun trackInviteFriendsOpened(inviteFriendsType: InviteFriendsType) {
        val inviteFriendsScreenTracker: InviteFriendsScreenTracker = this.inviteFriendsScreenTracker
        // Maps each invite type onto the event's source value; a new InviteFriendsType needs its
        // own branch here.
        val from: InviteFriendScreenSeenEvent.Source2 = when (inviteFriendsType) {
            InviteFriendsType.MENU -> InviteFriendScreenSeenEvent.Source2.Menu
            InviteFriendsType.PARKINGSUMMARY -> InviteFriendScreenSeenEvent.Source2.ParkingSummary
            InviteFriendsType.DEEPLINK -> InviteFriendScreenSeenEvent.Source2.Deeplink
        }
        // Tracks through the screen tracker's own recorder rather than this view model's
        // analyticsRecorder.
        inviteFriendsScreenTracker.analyticsRecorder.track(
            InviteFriendScreenSeenEvent(from)
        )
    }
}
