// Piece of unnamed/FragmentPermitPurchaseBinding.kt (same directory); not compiled. Moved out in wave 37 so that the
// binding can land with the review page's form. WAIT FOR the names these lines read that are declared nowhere (another
// version's presenter: presenter.fragment, period, startDate, application, subscriptions, interactor.permitSource.api,
// interactor.sessionSource, fragment.dateSetListener; PermitPurchasePresenter.endDateOf is getEndDate;
// InputCallback, PermitPeriodsConsumer, PermitPeriodsErrorAction, StartDatePicker, PaymentUrlFunction/Consumer/
// ErrorHandler, DisposableUtils, ConfirmPurchaseDialog (PermitConfirmDialogFragment, pending, reads the same three
// arguments), MessageDialog.Builder's titleRes/messageRes/positiveButtonRes (topicId/contentId/positiveButtonId in
// PurchaseErrorHandler), PermitFormatting, BindingAdapters.setInputCallback, ehg.b, le0.a()). The inputs' names:
// firstInput = detailsView, secondInput = licensePlateView, thirdInput = markView, fourthInput = modelView.
package unnamed

// fields (after addPaymentCallback, in this order among the click callbacks)
    private val firstInputCallback = InputCallback(this, 6)
    private val thirdInputCallback = InputCallback(this, 3)
    private val fourthInputCallback = InputCallback(this, 5)
    private val secondInputCallback = InputCallback(this, 4)

// body of onIndexClick (onClick in the first commit): branches 2 to 9, after branch 1
        when (sourceId) {
            // (branch 1 stands in the file since wave 37)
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
            9 -> {
                val host = fragment
                if (host != null) {
                    val presenter = host.presenter
                    val presenterFragment = presenter.fragment
                    val paymentMethod = presenter.paymentMethod
                    if (paymentMethod != null) {
                        val description = paymentMethod.description
                        // A null description passes, an empty one does not and falls through to
                        // the missing-payment dialog.
                        if (description == null || description.length != 0) {
                            val application = presenter.application
                            // An active subticket at the chosen start date blocks purchase with an
                            // info dialog.
                            if (application != null && application.hasActiveSubticket(presenter.startDate)) {
                                val builder = MessageDialog.Builder("active-subticket-dialog-id")
                                builder.titleRes = R.string.permit_active_subticket_header
                                builder.messageRes = R.string.permit_active_subticket_text
                                builder.positiveButtonRes = R.string.generic_ok
                                builder.build().show(presenterFragment, "fragment-active-subticket")
                                return
                            }
                            val period = presenter.period
                            val startDate = presenter.startDate
                            val confirmDialog = ConfirmPurchaseDialog()
                            val bundle = Bundle()
                            bundle.putParcelable("permit-period", period)
                            bundle.putLong("start-date", startDate)
                            // Pre-paid is always zero from this screen.
                            bundle.putDouble("pre-paid", 0.0)
                            confirmDialog.arguments = bundle
                            confirmDialog.show(
                                presenterFragment.requireActivity().supportFragmentManager,
                                "fragment-confirm-purchase",
                            )
                            return
                        }
                    }
                    // Reached when there is no payment method or its description is empty.
                    val builder = MessageDialog.Builder("no-payment-dialog-id")
                    builder.titleRes = R.string.permit_missing_payment_method_header
                    builder.messageRes = R.string.permit_missing_payment_method
                    builder.positiveButtonRes = R.string.generic_ok
                    builder.build().show(presenterFragment, "fragment-no-payment")
                }
            }
        }
    
// executeBindings: the line in place of periodText = null
            periodText = PermitFormatting.describePeriod(boundPeriod, boundContext)

// executeBindings: after confirmPurchaseButton.setOnClickListener
            BindingAdapters.setInputCallback(firstInput, firstInputCallback, null)
            BindingAdapters.setInputCallback(secondInput, secondInputCallback, null)
            BindingAdapters.setInputCallback(thirdInput, thirdInputCallback, null)
            BindingAdapters.setInputCallback(fourthInput, fourthInputCallback, null)
