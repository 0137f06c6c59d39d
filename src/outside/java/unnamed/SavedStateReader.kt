/*
 * Supplies the corporate company name, read as an optional string argument from the saved state
 * handle.
 */
package unnamed

internal class SavedStateReader(
    private val savedStateHandle: StateHandle,
) : CompanyNameProvider {
    override fun getCorporateCompanyName(): String? =
        getOptionalStringFromHandle(corporateCompanyNameArgument, savedStateHandle)
}
