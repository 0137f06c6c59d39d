// Piece of unnamed/FragmentPermitPurchaseBinding.kt (same directory); not compiled. The binding in src/main holds the
// review page's form and all the click branches. WAIT FOR the names these lines read that are declared nowhere
// (InputCallback, BindingAdapters.setInputCallback). The inputs' names: firstInput = detailsView, secondInput =
// licensePlateView, thirdInput = markView, fourthInput = modelView.
package unnamed

// fields (after addPaymentCallback, in this order among the click callbacks)
    private val firstInputCallback = InputCallback(this, 6)
    private val thirdInputCallback = InputCallback(this, 3)
    private val fourthInputCallback = InputCallback(this, 5)
    private val secondInputCallback = InputCallback(this, 4)

// executeBindings: after confirmPurchaseButton.setOnClickListener
            BindingAdapters.setInputCallback(firstInput, firstInputCallback, null)
            BindingAdapters.setInputCallback(secondInput, secondInputCallback, null)
            BindingAdapters.setInputCallback(thirdInput, thirdInputCallback, null)
            BindingAdapters.setInputCallback(fourthInput, fourthInputCallback, null)
