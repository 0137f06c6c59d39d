package unnamed

/**
 * Declares no members; all behaviour comes from BaseViewModel.
 */
class DialogStyle : BaseViewModel()
