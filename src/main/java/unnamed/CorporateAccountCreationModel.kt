/*
 * Immutable value holding one parking user id as a Long.
 */
package unnamed

data class CorporateAccountCreationModel(
    val parkingUserId : Long,
)
