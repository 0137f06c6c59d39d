/*
 * Copies the response's contact details, display number and phone number, unchanged into the
 * customer care model.
 */
package net.quarotro.android.corporate.repository.declaration.network.response

import unnamed.CorporateCustomerCareInfoModel

fun CorporateCustomerCareInfoResponse.toCustomerCareInfoModel(): CorporateCustomerCareInfoModel {
    return CorporateCustomerCareInfoModel(
        contactDetails = CorporateCustomerCareInfoModel.ContactDetails(
            displayNumber = contactDetails.displayNumber,
            phoneNumber = contactDetails.phoneNumber,
        ),
    )
}
