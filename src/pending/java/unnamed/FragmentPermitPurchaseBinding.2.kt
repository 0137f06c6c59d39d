// Piece of unnamed/FragmentPermitPurchaseBinding.kt (same directory); not compiled. Moved out in wave 37 so that the
// binding can land with the review page's form. WAIT FOR the names these lines read that are declared nowhere (another
// version's presenter: presenter.fragment, subscriptions, interactor.permitSource.api, interactor.sessionSource;
// InputCallback, PaymentUrlFunction/Consumer/
// ErrorHandler, DisposableUtils, BindingAdapters.setInputCallback, ehg.b, le0.a()). The inputs' names:
// firstInput = detailsView, secondInput = licensePlateView, thirdInput = markView, fourthInput = modelView.
package unnamed

// fields (after addPaymentCallback, in this order among the click callbacks)
    private val firstInputCallback = InputCallback(this, 6)
    private val thirdInputCallback = InputCallback(this, 3)
    private val fourthInputCallback = InputCallback(this, 5)
    private val secondInputCallback = InputCallback(this, 4)

// body of onIndexClick (onClick in the first commit): branch 8, after branch 1
        when (sourceId) {
            // (branch 1 stands in the file since wave 37, branch 9 since wave 37's permits7, branches 2 and 7 since wave 38's permits8)
            8 -> {
                val host = fragment
                if (host != null) {
                    val presenter = host.presenter
                    val interactor = presenter.interactor
                    val addPaymentMethodUrl = interactor.permitSource.api.configuration().addPaymentMethodUrl
                    // Session is fetched on the ehg.b scheduler and results are delivered via
                    // le0.a().
                    val session = interactor.sessionSource.fetch().subscribeOn(ehg.b).observeOn(le0.a())
                    val urlFunction = PaymentUrlFunction(addPaymentMethodUrl, 1)
                    val paymentUrl = session.flatMap(urlFunction)
                    val onPaymentUrl = PaymentUrlConsumer(presenter, 1)
                    val disposable = paymentUrl.subscribe(onPaymentUrl, PaymentUrlErrorHandler(presenter, 0)::invoke)
                    // Added to the presenter's subscriptions so it is disposed with the presenter.
                    DisposableUtils.addTo(disposable, presenter.subscriptions)
                }
            }
        }
    
// executeBindings: after confirmPurchaseButton.setOnClickListener
            BindingAdapters.setInputCallback(firstInput, firstInputCallback, null)
            BindingAdapters.setInputCallback(secondInput, secondInputCallback, null)
            BindingAdapters.setInputCallback(thirdInput, thirdInputCallback, null)
            BindingAdapters.setInputCallback(fourthInput, fourthInputCallback, null)
