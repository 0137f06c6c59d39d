/*
 * Shows the Braze content card inbox and opens a tapped card in a detail screen. onCreateView
 * makes this fragment the global card click listener and also the update handler of the child
 * ContentCardsFragment. As a result, incoming card lists pass through handleCardUpdate and clicks
 * pass through onContentCardClicked. A click converts the card to a ContentCardLegacy and pushes a
 * MessageItemFragment that carries it as an argument. onDestroyView drops the click listener
 * registration, and the activity-scoped view model is shared with MessageItemFragment.
 */
package net.quarotro.android.messagecenter.ui.fragment

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import com.braze.events.ContentCardsUpdatedEvent
import com.braze.models.cards.CaptionedImageCard
import com.braze.models.cards.Card
import com.braze.models.cards.ImageOnlyCard
import com.braze.models.cards.ShortNewsCard
import com.braze.models.cards.TextAnnouncementCard
import com.braze.ui.actions.IAction
import com.braze.ui.contentcards.ContentCardsFragment
import com.braze.ui.contentcards.handlers.IContentCardsUpdateHandler
import com.braze.ui.contentcards.listeners.IContentCardsActionListener
import com.braze.ui.contentcards.managers.BrazeContentCardsManager
import net.quarotro.android.configdata.models.CoreFeatureFlags
import net.quarotro.android.messagecenter.data.ContentCardLegacy
import net.quarotro.android.messagecenter.ui.MessageCenterActivity
import unnamed.FragmentMessageCenterBinding
import unnamed.MessageCenterFragmentBase
import unnamed.MessageCenterViewModel
import unnamed.R
import unnamed.TopInsetPaddingListener
import unnamed.addFragmentToActivity
import unnamed.isVisibleInOurMobileApp

/**
 * Parcelable is implemented without any state: writeToParcel writes nothing and CREATOR builds a
 * fresh instance, so a restored copy starts with default fields.
 */
class MessageCenterFragment : MessageCenterFragmentBase(), Parcelable,
    IContentCardsActionListener, IContentCardsUpdateHandler {

    private lateinit var binding: FragmentMessageCenterBinding
    /**
     * Scoped to the hosting activity, so the MessageItemFragment opened from here gets the same
     * instance.
     */
    private val viewModel: MessageCenterViewModel by activityViewModels()

    /**
     * Registers this fragment as the click listener before inflating. It then binds the layout to
     * the view model using the view lifecycle, so observed values stop updating after the view is
     * destroyed.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        // Receive card clicks and dismissals
        BrazeContentCardsManager.instance.contentCardsActionListener = this

        binding = FragmentMessageCenterBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            bind(this@MessageCenterFragment.viewModel)
        }
        // The child is looked up only after inflation; if no ContentCardsFragment has that id, the
        // safe cast yields null and handleCardUpdate is never installed as a filter.
        val fragment =
            childFragmentManager.findFragmentById(R.id.fragment_content_cards) as? ContentCardsFragment
        fragment?.setContentCardUpdateHandler(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Register the listener on the container view
        ViewCompat.setOnApplyWindowInsetsListener(
            binding.container, TopInsetPaddingListener()
        )
    }

    /**
     * The identity check clears the shared manager's listener only while it still points here, so
     * a newer fragment that registered itself in the meantime keeps its registration.
     */
    override fun onDestroyView() {
        // Stop receiving card clicks and dismissals once the view is gone
        if (BrazeContentCardsManager.instance.contentCardsActionListener === this) {
            BrazeContentCardsManager.instance.contentCardsActionListener = null
        }
        super.onDestroyView()
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(p0: Parcel, flags: Int) {

    }

    override fun onContentCardDismissed(context: Context, card: Card) { /* not implemented */ }
    /**
     * Builds a ContentCardLegacy from whichever fields the card type has, and unknown card types
     * yield an empty ContentCardLegacy() rather than failing. A domain equal to "Open" is replaced
     * by an empty string, so a CaptionedImageCard with domain "Open" gets domain "". Null titles
     * of ShortNewsCard and TextAnnouncementCard become "".
     */
    override fun onContentCardClicked(context: Context, card: Card, action: IAction?): Boolean {

        // Transform card to ContentCardLegacy
        val contentCard = when (card) {
            is CaptionedImageCard -> ContentCardLegacy(
                imageUrl = card.imageUrl,
                title = card.title,
                description = card.description,
                domain = card.domain.takeIf { url -> url != "Open" } ?: "",
                actionUrl = card.url,
            )
            is ImageOnlyCard -> ContentCardLegacy(
                imageUrl = card.imageUrl,
                domain = card.domain.takeIf { url -> url != "Open" } ?: "",
                actionUrl = card.url
            )
            is ShortNewsCard -> ContentCardLegacy(
                imageUrl = card.imageUrl,
                title = card.title.orEmpty(),
                description = card.description,
                domain = card.domain.takeIf { url -> url != "Open" } ?: "",
                actionUrl = card.url
            )
            is TextAnnouncementCard -> ContentCardLegacy(
                title = card.title.orEmpty(),
                description = card.description,
                domain = card.domain.takeIf { url -> url != "Open" } ?: "",
                actionUrl = card.url
            )
            else -> ContentCardLegacy()
        }

        // Get activity
        val activity = activity as MessageCenterActivity

        // Launch new MessageItemFragment with new card
        activity.addFragmentToActivity(
            containerId = R.id.cl_message_center_container,
            fragment = MessageItemFragment().apply {
                // The key "arg-content-card" must match the one MessageItemFragment reads in
                // onCreateView. The host must be a MessageCenterActivity, since the cast above
                // throws ClassCastException otherwise.
                arguments = Bundle().apply {
                    putParcelable(
                        "arg-content-card",
                        contentCard
                    )
                }
            },
            addToBackStack = true,
            tag = "tag-message-item-fragment"
        )
        // Returning true reports the click as handled here; the detail fragment is already on the
        // back stack under "tag-message-item-fragment", so Back returns to the inbox.
        return true
    }

    /**
     * Chooses which cards the inbox shows on each update. With FilterInboxContentCardsByPlacement
     * on, only cards passing isVisibleInOurMobileApp are kept; with it off, only cards that have
     * no "placement" extra. For example, a card whose extras hold placement "home" is dropped when
     * the flag is off. The flag is read on every event, so a change applies from the next update.
     */
    override fun handleCardUpdate(event: ContentCardsUpdatedEvent): List<Card> {
        return if (viewModel.featureFlags.hasFlag(CoreFeatureFlags.FilterInboxContentCardsByPlacement)) {
            event.allCards.filter { card ->
                card.isVisibleInOurMobileApp()
            }
        } else {
            event.allCards.filter { card ->
                card.extras["placement"] == null
            }
        }
    }

    /**
     * createFromParcel ignores the parcel's contents, and newArray returns an array of nulls of
     * the requested size.
     */
    companion object CREATOR : Parcelable.Creator<MessageCenterFragment> {
        override fun createFromParcel(parcel: Parcel): MessageCenterFragment {
            return MessageCenterFragment()
        }

        override fun newArray(size: Int): Array<MessageCenterFragment?> {
            return arrayOfNulls(size)
        }
    }
}
