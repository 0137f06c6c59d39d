package unnamed

/**
 * The corporate customer care's contact numbers as the app holds them (mapped from
 * CorporateCustomerCareInfoResponse by toCustomerCareInfoModel): the number shown to the user and
 * the one dialled.
 * (Declared nowhere; written from its one caller, the response mapper.)
 */
data class CorporateCustomerCareInfoModel(
    val contactDetails: ContactDetails,
) {
    data class ContactDetails(
        val displayNumber: String,
        val phoneNumber: String,
    )
}
