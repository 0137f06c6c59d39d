package unnamed

/**
 * Where the corporate registration form goes forward to (PrimaryNavigate, OnNavigateToInvoiceDetailsScreen,
 * ThankYouNavigationEvent); None2 until the form asks to go anywhere.
 */
sealed interface SelectionState2 {
    data object None2 : SelectionState2
}
