// Piece of ConfirmationScreenContent.kt: the handler's update of the full-screen flag (the
// parameter was named showPriceInfo). It waits: the view model has no setShowPriceInfo, declared nowhere. In the
// else branch, before the haptic feedback:
//        // Re-keyed on the flag, so the handler is updated whenever the price info visibility
//        // changes.
//        LaunchedEffect(showPriceInfo) {
//            cachedHandler.setShowPriceInfo(showPriceInfo)
//        }
