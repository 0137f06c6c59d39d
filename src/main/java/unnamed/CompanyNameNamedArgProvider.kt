package unnamed

import androidx.lifecycle.SavedStateHandle

/**
 * The company name the business subscription overview was opened with (its route's optional corporateCompanyName
 * argument), read from the page's saved state; null when the route left it out. (Written from its readers: the
 * overview's data provider and view model take it as a LabelProvider2.)
 */
class CompanyNameNamedArgProvider(private val savedStateHandle: SavedStateHandle) : LabelProvider2 {
    override val label: String?
        get() = CorporateCompanyNameArgs.corporateCompanyNameArgument.getOptionalStringFromHandle(savedStateHandle)
}
