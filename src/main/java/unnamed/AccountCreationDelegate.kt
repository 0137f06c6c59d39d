package unnamed

/**
 * The account creation delegate's interface as AccountCreationDelegateImpl names it: the first commit's
 * ScreenStateOwner (the account creation screen's state and the clearing of its handled nav event), which the account
 * creation page's view model (CorporateProductPackageViewModel2) takes its delegate as.
 */
typealias AccountCreationDelegate = ScreenStateOwner
