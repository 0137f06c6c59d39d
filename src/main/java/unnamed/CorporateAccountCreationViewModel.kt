package unnamed

import androidx.lifecycle.ViewModel

/**
 * Written from its reader (AccountCreationNavGraphDestination, which reads the account creation delegate's state and
 * hands the view model to the nav event handler): the corporate account creation page's view model, holding its
 * delegate (AccountCreationDelegateImpl, whose state lives in a scope that ends with this view model).
 */
class CorporateAccountCreationViewModel(
    val accountCreationDelegate: AccountCreationDelegate,
) : ViewModel()
