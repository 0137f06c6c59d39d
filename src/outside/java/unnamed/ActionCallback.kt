/*
 * Sends one callback argument to one of several handlers, chosen by kind, and casts target to
 * whatever that branch needs. Kind 0 routes a nullable corporate id to navigation or back on a
 * record store. Kind 1 forwards email input to a view model, and kind 2 hands off to a Braze
 * helper and returns its result. Any other kind treats the argument as a welcome page response and
 * fills the parking flow view's info list, terms, marketing consent controls and session fields
 * from it. A target or argument that does not match the kind throws at the cast.
 */
package unnamed

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import com.braze.BrazeUser
import com.braze.ui.UserJavascriptInterfaceBase
import net.quarotro.android.addeditemail.AddEditEmailViewModel
import net.quarotro.android.epclient.web.data.welcome.WelcomePageResponse

class ActionCallback(val target: Any?, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // Branches 0 to 2 are exact matches; every other value, negatives included, falls through
        // to the welcome page branch.
        when (kind) {
            0 -> {
                val store = target as RecordStore
                // A null id means there is no destination, so the store goes back instead of
                // navigating to a built route.
                val corporateId = p1 as String?
                if (corporateId != null) {
                    (store as RecordStoreImpl).onNavigate().invoke(buildNavRoute(corporateId))

                } else {
                    (store as RecordStoreImpl).onBack().invoke()
                }
                return Unit
            }
            1 -> {
                (target as AddEditEmailViewModel).onInputChanged(p1 as String)
                return Unit
            }
            2 -> {
                return UserJavascriptInterfaceBase.k(target as String, p1 as BrazeUser)
            }
            else -> {
                (target as ParkingFlowViewModel).let { viewModel ->
                val welcomePageResponse = p1 as WelcomePageResponse
                val userSession = viewModel.session
                val welcomeView = viewModel.view

                val infoSections = welcomePageResponse.infoSections
                // When the response has info sections, they replace the terms info layout;
                // otherwise only the terms info is shown.
                if (infoSections != null) {
                    welcomeView.bindings.termsInfoLayout.visibility = View.GONE
                    val rvList = welcomeView.bindings.infoSection
                    rvList.visibility = View.VISIBLE
                    val itemList = ArrayList<Any?>()
                    for(section in infoSections) {
                        // Each section becomes one item whose body is its row texts passed through
                        // RowTextFormatter and joined with the default comma-and-space separator.
                        itemList.add(
                            ReceiptInfoItem3(
                                    section.title,
                                    section.rows.map { it.text }.joinToString(transform = RowTextFormatter(1)),
                                welcomeView.linkClickTracker,
                                welcomeView.deeplinkHelper
                            )

                        )
                    }
                    val adapter = rvList.adapter
                    // The first bind creates the adapter with the full list, and later binds reuse
                    // that adapter.
                    if (adapter == null) {
                        rvList.adapter = ListItemsAdapter(0).also { it.items = itemList.toList() }
                    } else {
                        // Any other adapter type cannot hold these items, so binding stops here.
                        if (adapter !is ListItemsAdapter) {
                            throw IllegalStateException("when the `:listItems` attribute is used no Adapters should be added to the RecyclerView")
                        }
                        // Swap in the new items and let DiffUtil animate the changes
                        val diff = DiffUtil.calculateDiff(ItemsDiffCallback(adapter, itemList))
                        // The diff was computed against the old items, so it must run before they
                        // are replaced; dispatching it then sends per-item change notifications
                        // instead of a full refresh.
                        adapter.items = itemList.toList()
                        diff.dispatchUpdatesTo(AdapterListUpdateCallback(adapter))
                    }
                } else {
                    welcomeView.showTermsInfo(welcomePageResponse.termsInfo)
                }

                val repo = viewModel.settings.preferences
                // The terms prompt is shown again on every bind until the agreed flag is stored as
                // true.
                if (!repo.getBoolean("is-new-terms-screen-agreed")) {
                    val msg = userSession.termsContent()
                    welcomeView.showTerms(msg)
                }

                val marketConsent = welcomePageResponse.marketingConsent
                // The opt-in is shown only when consent data exists and asks for it; the session
                // flag and the switch both start from the server's toggle status.
                if (marketConsent != null && marketConsent.shouldShowMarketOptIn) {
                    userSession.showMarketOptIn = true
                    // An empty or null toggle text leaves the text already in the view.
                    if (!TextUtils.isEmpty(marketConsent.toggleText)) {
                        welcomeView.bindings.marketingConsentText.text = marketConsent.toggleText
                    }

                    welcomeView.bindings.marketingConsentTitle.visibility = View.VISIBLE
                    welcomeView.bindings.marketingConsentLayout.visibility = View.VISIBLE
                    val marketingConsentAllowed = marketConsent.toggleStatus
                    userSession.marketingConsentAllowed = marketingConsentAllowed
                    welcomeView.bindings.marketingConsentSwitch.isChecked = marketingConsentAllowed
                } else {
                    // The layout is hidden as INVISIBLE, not GONE, so it keeps its space; the
                    // title's visibility is left as it was.
                    userSession.showMarketOptIn = false
                    welcomeView.bindings.marketingConsentLayout.visibility = View.INVISIBLE
                }

                userSession.action = welcomePageResponse.action

                val termsTextValue = welcomePageResponse.termsText
                // Without terms text, the agree-policy view keeps whatever it showed before.
                if (termsTextValue != null) {
                    val termsView : TextView = welcomeView.bindings.agreePolicyText
                    val termsText = termsTextValue.toString()
                    val tracker = welcomeView.linkClickTracker
                    setLinkedText(termsView, termsText, tracker)
                }

                    return Unit
                }

            }
        }
    }
}
