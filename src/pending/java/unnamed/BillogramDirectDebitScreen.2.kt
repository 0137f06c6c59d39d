// Piece of BillogramDirectDebitScreen.kt (paymethods3, wave 34): lines that wait for names declared nowhere.
// - DirectDebitContent, after the title: the provider's info for the account's country (ProviderInfo declared nowhere;
//   the Billogram info banner's string ids stand in PaymentStringResources, their texts nowhere in res).
// - DirectDebitContent, before the form: the business billing info (DisplayB2BInfo, in src/pending's B2BInfoSection.kt,
//   builds its rows as RallyListItem.Standard of another shape: topSlot/titleSlot/endSlot).
// - onBackPressed, before leaving: the tracker's back event (the tracker's analytics, a DelegatingTracker, has no
//   registrationFormBackClicked, and Empty names no event).
package unnamed

                ProviderInfo(countryIso = state.countryIso)

                state.b2BInfo?.let { it1 -> DisplayB2BInfo(b2BInfo = it1) }

            model.tracker.analytics.registrationFormBackClicked(Empty())
