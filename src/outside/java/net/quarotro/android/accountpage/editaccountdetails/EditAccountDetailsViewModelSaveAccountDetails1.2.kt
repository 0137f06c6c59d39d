// Piece of EditAccountDetailsViewModelSaveAccountDetails1.kt (src/main/java); not compiled.
// The line stood after "if (result != null) {", before setActiveAccount; it waits for
// the save's event stream savingViewModel and its event AccountDetailsSaveSucceeded, declared nowhere (the view
// model has no such member).
        savingViewModel.emit(AccountDetailsSaveSucceeded())
