// Piece of PaymentMethodsPageActivity.kt (paymethods2): the web card view model waits for CreationExtrasProvider.kt's
// webCardViewModelExtras (WebCardViewModel.Factory.create takes (SuspendLoader, BackendInteractor, PlaybackCallbacks): the compiled
// PaymentMethodsLambda kind 1 passes webDataRetriever, an AdyenBackendInteractor and adyenWebCardViewTracking.create(), a field declared
// nowhere) and for the web card destination (PaymentMethodsNavGraph's second). Without a factory the view model cannot be built, so the
// page would fail at onCreate's returnUrl line.

// member of PaymentMethodsPageActivity, after startViewModel
    private val webCardViewModel by viewModels<WebCardViewModel>(
        extrasProducer = { webCardViewModelExtras() }
    )

// onCreate, after `with(startViewModel) { ... }`
        // The web card flow receives the calling origin as its return URL.
        webCardViewModel.returnUrl = callingOrigin
