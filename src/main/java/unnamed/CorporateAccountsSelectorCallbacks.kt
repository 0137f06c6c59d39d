package unnamed

/** The accounts selector's actions (written from its view model and top bar): the close. */
interface CorporateAccountsSelectorCallbacks {
    fun onDismissClick()
}
