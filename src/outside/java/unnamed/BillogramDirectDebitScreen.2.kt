// Piece of BillogramDirectDebitScreen.kt: lines that wait for names declared nowhere.
// - DirectDebitContent, after the title: the provider's info for the account's country (ProviderInfo declared nowhere;
//   the Billogram info banner's string ids stand in PaymentStringResources, their texts nowhere in res).
// - onBackPressed, before leaving: the tracker's back event (the tracker's analytics, a DelegatingTracker, has no
//   registrationFormBackClicked, and Empty names no event).
package unnamed

                ProviderInfo(countryIso = state.countryIso)

            model.tracker.analytics.registrationFormBackClicked(Empty())
