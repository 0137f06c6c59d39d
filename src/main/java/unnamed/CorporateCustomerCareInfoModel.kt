package unnamed

/**
 * The business team's customer care numbers: the number shown to the user and the one dialled.
 * (Declared nowhere; written from its one caller, CorporateCustomerCareInfoMapper's toCustomerCareInfoModel.)
 */
data class CorporateCustomerCareInfoModel(
    val contactDetails: ContactDetails,
) {
    data class ContactDetails(
        val displayNumber: String,
        val phoneNumber: String,
    )
}
