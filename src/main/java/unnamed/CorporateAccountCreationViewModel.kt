package unnamed

/**
 * The account creation page's view model as its destination (AccountCreationNavGraphDestination) names it: the first
 * commit's CorporateProductPackageViewModel2, which holds the account creation delegate (its state lives in a scope that
 * ends with the view model) and records the account created.
 */
typealias CorporateAccountCreationViewModel = CorporateProductPackageViewModel2
