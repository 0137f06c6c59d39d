package unnamed

/**
 * The credits overview's manual top-up (CreditsOverviewState.addTopUpState; declared nowhere, written from the view
 * model's and the screen's uses): Loading while the top-up is sent, Completed once the server took it, Idle when it was
 * not made (no billing account or top-up info, or the server refused it). The screen shows a popup for each; null shows
 * none.
 */
sealed interface AddTopUpState {
    data object Idle : AddTopUpState
    data object Loading : AddTopUpState
    data object Completed : AddTopUpState
}
