// Piece of unnamed/PermitFragment.kt (same directory); not compiled. Moved verbatim in session 8 wave 16 so that the
// fragment, its presenter and fragment_permit's binding (PermitDetailsBinding, case 4 of the module's data binder
// mapper) can land; since session 9 wave 20 the configuration/permits fetch (onResume) and the permit application's
// observation and details load (end of onViewCreated) stand in the fragment again. What is left here:
//   - onPause, before presenter.disposables.clear(): the bus subscriptions (presenter.eventListener, an
//     EventHub.Listener declared nowhere).
//   - onResume, at its end: the selected-period bus subscription. WAITS FOR SubscriberAdapter (a (target, kind) Action1
//     declared nowhere; outside's ObservableWrapper2.SubscriberAdapter is another shape), ActionHandler3 (kind 2 calls
//     view.openDeeplink and permitId, declared nowhere; its kinds 0, 1 and 3 serve other features and do not compile)
//     and ActionCallbackAdapter (its Mapbox and ActionFunction roles do not compile; its Action1 role calls
//     errorRecorder.record, which CrashlyticsLogger names logException). Names found (session 9 wave 20):
//     EventHub.Listener is WaitLists.WaitList (put; clear is stop), presenter.bus.observe(106) is the event bus
//     IconSet.createSimpleIcon(106) (a Flowable), ObservableAdapter.adapt(...) is the Rx2-to-Rx1 interop
//     (RxJavaInterop.toV1Observable). Nothing in the tree posts event 106 (SubTicketsDialog posts nothing), so the line
//     opens the review-purchase link only once the sub-tickets dialog posts its selection.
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
