// Piece of unnamed/PlugListContent2.kt (same directory); not compiled. The loading layer
// the plug list draws after its Scaffold: SnackbarLayout (a layer taking onSnackbarClick)
// is declared nowhere (the tree's loading layers, LoadingOverlay/LoadingIndicator/showLoadingIndicator, take no click).
// At the end of PlugListContent(...), after the Scaffold:
    // The snackbar is drawn after the Scaffold, so it layers above the screen content, and it
    // appears only while loadingState equals LoadingState.instance.
    if (viewState.uiLogicState == LoadState8.Loading) {
        // Tapping the snackbar does nothing.
        SnackbarLayout(
            onSnackbarClick = {},
        )
    }
