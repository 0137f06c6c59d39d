package net.quarotro.android.accountpage.personalaccount

/**
 * What the personal account page shows once an operation of [PersonalAccountViewModel] (adding the personal account,
 * ordering a sticker) has run (declared nowhere; written from its callers: the popup and bottom sheet collectors, the
 * view model's screen state and the bottom sheet's restart lambda PersonalAccountComposableLambda): a failed operation's
 * bottom sheet, which can run the operation again; a popup message, a success or an error; or nothing, once the event is
 * consumed.
 */
sealed class PersonalAccountEvent {
    data object ShowBottomSheetError : PersonalAccountEvent()

    data class ShowPopUpMessage(val message: String, val isSuccess: Boolean) : PersonalAccountEvent()

    data object Consumed : PersonalAccountEvent()
}
