// Piece of unnamed/PermitFragment.kt (same directory); not compiled. Moved verbatim in session 8 wave 16 so that the
// fragment, its presenter and fragment_permit's binding (PermitDetailsBinding, case 4 of the module's data binder
// mapper) can land:
//   - onPause, before presenter.disposables.clear(): the bus subscriptions (presenter.eventListener, an
//     EventHub.Listener declared nowhere).
//   - onResume, after super.onResume(): the configuration/permits fetch and the selected-period bus subscription.
//     WAITS FOR the Rx callbacks declared nowhere (ConfigurationFilter, ConfigurationMapper, PermitSourceUpdater,
//     ObservableFlattener, PermitApplicationAction, ConfigurationSubscribeAction, ResultCallback, SubscriberAdapter),
//     for the shared callback classes it names (SrgbGammaTransform, DelegateAdapter, PermitsLoader, ActionHandler3,
//     ActionCallbackAdapter, ErrorHandlerAdapter, ObservableAdapter: each also serves other features and does not compile
//     yet) and for the presenter's bus (IconSet has no observe). Names to mend when it comes back: interactor.permitSource
//     is AccountsViewModel.permitApplicationSource, interactor.api is its quaroTroClient (getPermitConfiguration).
//   - onViewCreated, before the saved-state lines: hiding six form sections (detailsContainer … submitContainer) of
//     another version's fragment_permit; this version's layout and binding (AbstractPermitDetailsBinding) have none.
//   - onViewCreated, at its end: observing and loading the permit application. WAITS FOR PermitApplicationHandler,
//     PresenterErrorAction, PermitDetailsLoader, LoadingStartAction, LoadingEndAction, PermitResultHandler (declared
//     nowhere) and presenter.onError. permitSource.dao.justPermitById is ParkingPermitStore.permitApplicationById.
package unnamed

// imports
import net.quarotro.android.epclient.exceptions.WebApiErrorException
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

// onPause
        // Drops bus subscriptions and pending requests so nothing reaches the view while paused;
        // onResume subscribes again.
        presenter.eventListener.clear()

// onResume
        val presenter = this.presenter
        val accountsViewModel = presenter.interactor
        val permitSource = accountsViewModel.permitSource
        // Fetches the permit configuration and its permits only when none are stored locally; the
        // network work runs on io, results arrive on the main thread.
        if (!permitSource.dao.hasPermits()) {
            val doOnTerminate = accountsViewModel.api.getPermitConfiguration().filter(SrgbGammaTransform()).doOnNext(WebApiErrorException.createErrorBundle()).map(ListBodyExtractor()).doOnNext(DelegateAdapter(accountsViewModel)).filter(ConfigurationFilter()).map(ConfigurationMapper()).doOnNext(PermitSourceUpdater(permitSource)).flatMap(PermitsLoader(accountsViewModel)).flatMap(ObservableFlattener()).doOnNext(PermitApplicationAction()).map(PermitApplicationExtractor()).toList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(ConfigurationSubscribeAction(presenter, 0)).doOnTerminate(PresenterCallAction(presenter))
            val resultCallback = ResultCallback(presenter, 1)
            doOnTerminate.subscribe(ActionWrapper(resultCallback, 0), ErrorHandlerAdapter(presenter))
        }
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

// onViewCreated (end)
        val accountsViewModel = presenter.interactor
        val permitSource = accountsViewModel.permitSource
        // Observes local changes only when permits are already cached.
        if (permitSource.dao.hasPermits()) {
            permitSource.observePermitApplication(presenter.lastFetchTime).subscribe(PermitApplicationHandler(presenter)::invoke, PresenterErrorAction(presenter, 0))
        }
        // Loads the permit details for this id, showing progress while the request runs.
        val observable = permitSource.dao.justPermitById(permitApplicationId)
        observable.flatMap(PermitDetailsLoader(accountsViewModel)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(LoadingStartAction(presenter)).doOnTerminate(LoadingEndAction(presenter)).subscribe(PermitResultHandler(presenter, 0)::invoke) { presenter.onError(it) }
