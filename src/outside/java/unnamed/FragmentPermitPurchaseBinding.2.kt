// Piece of unnamed/FragmentPermitPurchaseBinding.kt (same directory); not compiled. Moved out in wave 37 so that the
// binding can land with the review page's form. WAIT FOR the names these lines read that are declared nowhere
// (InputCallback, BindingAdapters.setInputCallback). The inputs' names: firstInput = detailsView, secondInput =
// licensePlateView, thirdInput = markView, fourthInput = modelView. The click branches all stand in the file since wave 38
// (1 and 9 since wave 37; 2, 7 and 8 since wave 38's permits8).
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
