package unnamed

import net.quarotro.android.corporate.feature.common.CorporateAcquisitionFlowVariant

/**
 * Written from its caller (CorporateAccountCreationRepositoryImpl.createAccount, which builds the corporate sign-up's
 * CorporateRegisterAccountRequest from it): the company, its administrator and the picked product package; the address,
 * country and the Italian invoicing and DUNS fields are optional.
 */
data class AccountCreationData(
    val firstName: String,
    val lastName: String,
    val email: String,
    val organizationNumber: String,
    val organizationName: String,
    val productPackageId: Long,
    val flowVariant: CorporateAcquisitionFlowVariant,
    val streetAddress: String?,
    val postalCode: String?,
    val city: String?,
    val countryCode: String?,
    val pecEmail: String?,
    val sdiRecipientCode: String?,
    val duns: String?,
)
