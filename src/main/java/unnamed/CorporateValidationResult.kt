/*
 * Models a corporate validation outcome as a closed set of cases: none, a valid form with a
 * target-country flag, an invalid organization, or an invalid form step.
 */
package unnamed

import net.quarotro.android.corporate.repository.declaration.model.CorporateOrganizationValidityModel

sealed class CorporateValidationResult {

    data object None : CorporateValidationResult()

    data class OnValidForm(val isRegistrationTargetCountries: Boolean) : CorporateValidationResult()

    data class OnInvalidOrganization(val invalidityModel: CorporateOrganizationValidityModel) :
        CorporateValidationResult()

    data class OnInvalidForm(val flowStep: FormEvent) : CorporateValidationResult()
}
