package net.quarotro.android.referral.impl

import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import net.quarotro.android.epclient.web.data.resolveCurrencySymbol
import net.quarotro.android.referral.tracking.InviteFriendsType
import androidx.lifecycle.ViewModel
import unnamed.BlockFlow
import unnamed.DelegatingTracker
import unnamed.InviteFriendScreenSeenEvent
import unnamed.InviteFriendsScreenTracker
import unnamed.ObservableState
import unnamed.ReferralBody
import unnamed.ReferralHelper
import unnamed.ReferralRepository
import unnamed.ReferralStrings
import unnamed.ResourceText
import unnamed.TermsUrlProvider
import androidx.lifecycle.viewModelScope

public class ReferralViewModel public constructor(
    referralRepository: ReferralRepository,
    referralHelper: ReferralHelper,
    tcHelper: TermsUrlProvider,
    analyticsRecorder: DelegatingTracker,
    inviteFriendsScreenTracker: InviteFriendsScreenTracker,
) : ViewModel() {
    public val hasEmptyLinkFlow: MutableStateFlow<Boolean>
    public val hasEmptyLinkState: ObservableState<Boolean>
    public val linkUrlFlow: MutableStateFlow<String?>
    public val linkUrlState: ObservableState<String?>
    public val lastLinkFlow: MutableStateFlow<String?>
    public val lastLinkState: ObservableState<String?>
    public val contentState: ObservableState<ReferralBody>
    public val errorFlow: MutableStateFlow<String?>
    public val errorState: ObservableState<String?>
    public val shareMessageState: ObservableState<String>
    public val analyticsRecorder: DelegatingTracker
    public val inviteFriendsScreenTracker: InviteFriendsScreenTracker
    public val referralHelper: ReferralHelper
    public val tcHelper: TermsUrlProvider

    init {
        this.referralHelper = referralHelper
        this.tcHelper = tcHelper
        this.analyticsRecorder = analyticsRecorder
        this.inviteFriendsScreenTracker = inviteFriendsScreenTracker
        this.hasEmptyLinkFlow = MutableStateFlow(false)
        // Each state shares its flow in the view model scope, keeps it running 5000 ms after the
        // last subscriber leaves, and starts from the flow's current value.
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
        // Content is built once per collection from the helper and shared while subscribers stay,
        // with an empty body until the first emission.
        this.contentState = (BlockFlow<ReferralBody> {
                val helper: ReferralHelper = this@ReferralViewModel.referralHelper
                val program = helper.getReferralProgram()
                val refereeRewardAmount: Double = if (program == null) 0.0 else program.refereeReward
                // Whole amounts are shown without decimals
                val refereeFormat: String = if (refereeRewardAmount % 1.0 == 0.0) "%1\$.0f %2\$s" else "%1\$.2f %2\$s"
                // Only the decimals choice reads the amount once; the program is read again for
                // the value and currency, so a missing program gives "0" with no symbol.
                val refereeReward: String = String.format(
                    refereeFormat,
                    helper.getReferralProgram()?.refereeReward ?: 0.0,
                    helper.getReferralProgram()?.resolveCurrencySymbol() ?: ""
                )
                // Same rule for the referrer: 5.0 formats as "5 kr"-style "%1$.0f", while 2.5
                // keeps two decimals as "2.50".
                val referrerFormat: String = if (helper.getReferrerReward() % 1.0 == 0.0) "%1\$.0f %2\$s" else "%1\$.2f %2\$s"
                val referrerReward: String = String.format(
                    referrerFormat,
                    helper.getReferrerReward(),
                    helper.getReferralProgram()?.resolveCurrencySymbol() ?: ""
                )
                val headline: ResourceText.StringResource
                val referrerText: ResourceText.StringResource?
                if (helper.getReferrerReward() > 0.0) {
                    headline = ResourceText.StringResource(
                        ReferralStrings.referral_invite_page_headline_give_and_get,
                        arrayOf<Any>(refereeReward, referrerReward)
                    )
                    referrerText = ResourceText.StringResource(
                        ReferralStrings.referral_invite_page_text_get,
                        arrayOf<Any>(referrerReward)
                    )
                } else {
                    headline = ResourceText.StringResource(
                        ReferralStrings.referral_invite_page_headline_give_money,
                        arrayOf<Any>(refereeReward)
                    )
                    referrerText = null
                }
                // The body text always names the referee reward, whichever headline is chosen.
                val bodyText = ResourceText.StringResource(
                    ReferralStrings.referral_invite_page_text,
                    arrayOf<Any>(refereeReward)
                )
                emit(ReferralBody(headline, bodyText, referrerText))
            }).stateIn(
            viewModelScope,
            kotlinx.coroutines.flow.SharingStarted.WhileSubscribed(5000L),
            ReferralBody(0)
        )
        this.errorFlow = MutableStateFlow(null)
        this.errorState = errorFlow.stateIn(
            viewModelScope,
            kotlinx.coroutines.flow.SharingStarted.WhileSubscribed(5000L),
            errorFlow.value
        )
        // The link belongs to the first account that takes part in a referral program
        val parkingUserId: Long = referralHelper.accountDao.getAccounts()
            .firstOrNull { it.parkingUser.referralProgram != null }?.parkingUserId ?: 0L
        // The share message starts as an empty string and is replaced only by non-null links, so a
        // failed or missing link leaves it unchanged.
        this.shareMessageState = (LinkMapFlow(
                upstream = BlockFlow<String?> {
                    // A failed request is recorded and emitted as a missing link
                    try {
                        // With no account in a referral program the request is made for id 0.
                        val url: String? = referralRepository.client.getReferralLink(parkingUserId).body()?.url
                        emit(url)
                    } catch (e: Exception) {
                        referralRepository.errorRecorder.record(e)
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

    /**
     * Each entry point maps one to one onto a screen-seen source, and the when has no else branch,
     * so a new type must be mapped here.
     */
    public fun trackInviteFriendsOpened(inviteFriendsType: InviteFriendsType) {
        val inviteFriendsScreenTracker: InviteFriendsScreenTracker = this.inviteFriendsScreenTracker
        val from: InviteFriendScreenSeenEvent.Source = when (inviteFriendsType) {
            InviteFriendsType.MENU -> InviteFriendScreenSeenEvent.Source.Menu
            InviteFriendsType.PARKINGSUMMARY -> InviteFriendScreenSeenEvent.Source.ParkingSummary
            InviteFriendsType.DEEPLINK -> InviteFriendScreenSeenEvent.Source.Deeplink
        }
        inviteFriendsScreenTracker.analyticsRecorder.track(
            InviteFriendScreenSeenEvent(from)
        )
    }
}
