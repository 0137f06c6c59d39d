// Piece of unnamed/FragmentPermitPurchaseBinding.kt (same directory); not compiled. Moved out in wave 37 so that the
// binding can land with the review page's form. WAIT FOR the names these lines read that are declared nowhere (another
// version's presenter: presenter.fragment, period, startDate, application, subscriptions, interactor.permitSource.api,
// interactor.sessionSource, fragment.dateSetListener; PermitPurchasePresenter.endDateOf is getEndDate;
// InputCallback, PermitPeriodsConsumer, PermitPeriodsErrorAction, StartDatePicker, PaymentUrlFunction/Consumer/
// ErrorHandler, DisposableUtils, BindingAdapters.setInputCallback, ehg.b, le0.a()). The inputs' names:
// firstInput = detailsView, secondInput = licensePlateView, thirdInput = markView, fourthInput = modelView.
package unnamed

// fields (after addPaymentCallback, in this order among the click callbacks)
    private val firstInputCallback = InputCallback(this, 6)
    private val thirdInputCallback = InputCallback(this, 3)
    private val fourthInputCallback = InputCallback(this, 5)
    private val secondInputCallback = InputCallback(this, 4)

// body of onIndexClick (onClick in the first commit): branches 2, 7 and 8, after branch 1
        when (sourceId) {
            // (branch 1 stands in the file since wave 37, branch 9 since wave 37's permits7)
            2 -> {
                val host = fragment
                if (host != null) {
                    val presenter = host.presenter
                    val observable = presenter.interactor.permitSource.api.justPermitPeriods()
                    // The subscription is not added to presenter.subscriptions, unlike the
                    // add-payment flow.
                    observable.subscribe(PermitPeriodsConsumer(presenter, 0)::invoke, PermitPeriodsErrorAction(presenter))
                }
            }
            // Does nothing until a period is chosen.
            7 -> {
                val host = fragment
                if (host != null) {
                    val presenter = host.presenter
                    val period = presenter.period
                    if (period != null) {
                        val validFrom = period.validFrom
                        val now = Date().time
                        // Earliest start is the later of the period start and now, so past dates
                        // can't be picked, e.g. validFrom yesterday gives today.
                        val earliestStart = Date(max(validFrom, now))
                        val endDate = PermitPurchasePresenter.endDateOf(period)
                        val presenterFragment = presenter.fragment
                        val activity = presenterFragment.activity
                        val picker = StartDatePicker(
                            activity,
                            presenterFragment.dateSetListener,
                            earliestStart.time,
                            endDate.time,
                            presenter.startDate,
                            period.allowTimeSelectionWhenPurchasing(),
                        )
                        val calendar = picker.calendar
                        val dialog = DatePickerDialog(
                            activity,
                            picker,
                            calendar.get(Calendar.YEAR),
                            calendar.get(Calendar.MONTH),
                            calendar.get(Calendar.DAY_OF_MONTH),
                        )
                        val maxDate = picker.maxDate
                        // A max date of 0 means no upper bound, so the picker is left unlimited.
                        if (maxDate != 0L) {
                            dialog.datePicker.maxDate = maxDate
                        }
                        dialog.datePicker.minDate = picker.minDate
                        dialog.show()
                    }
                }
            }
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
