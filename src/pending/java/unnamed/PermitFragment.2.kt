// Piece of unnamed/PermitFragment.kt (same directory); not compiled. Moved verbatim in session 8 wave 16 so that the
// fragment, its presenter and fragment_permit's binding (PermitDetailsBinding, case 4 of the module's data binder
// mapper) can land; since session 9 wave 20 the configuration/permits fetch (onResume) and the permit application's
// observation and details load (end of onViewCreated) stand in the fragment again. What is left here:
//   - onPause, before presenter.disposables.clear(): the bus subscriptions (presenter.eventListener, an
//     EventHub.Listener declared nowhere).
//   - onResume, at its end: the selected-period bus subscription. WAITS FOR EventHub (declared nowhere), the presenter's
//     bus (IconSet has no observe), ObservableAdapter.adapt, SubscriberAdapter, ActionHandler3 and
//     ActionCallbackAdapter (each also serves other features and does not compile yet).
//   - onViewCreated, before the saved-state lines: hiding six form sections (detailsContainer … submitContainer) of
//     another version's fragment_permit; this version's layout and binding (AbstractPermitDetailsBinding) have none.
package unnamed

// onPause
        // Drops bus subscriptions and pending requests so nothing reaches the view while paused;
        // onResume subscribes again.
        presenter.eventListener.clear()

// onResume (end)
        // Re-subscribed every resume under the same key, paired with the clear in onPause.
        presenter.eventListener.put("selected-permit-period", ObservableAdapter.adapt(presenter.bus.observe(106)).subscribe(SubscriberAdapter(ActionHandler3(presenter, 2), 0), ActionCallbackAdapter(presenter)))

// onViewCreated (start)
        // All sections start hidden until data arrives.
        this.binding.detailsContainer.visibility = View.GONE
        this.binding.periodContainer.visibility = View.GONE
        this.binding.accountContainer.visibility = View.GONE
        this.binding.vehicleContainer.visibility = View.GONE
        this.binding.priceContainer.visibility = View.GONE
        this.binding.submitContainer.visibility = View.GONE
