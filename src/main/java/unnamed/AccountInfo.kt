/*
 * Immutable snapshot of account flags for privacy, personal code, parking email and missing names,
 * plus zip and country codes.
 */
package unnamed

data class Account(
    val isPrivate: Boolean,
    val zipCode: String?,
    val hasPersonalCode: Boolean,
    val hasParkingEmail: Boolean,
    val missingLastOrFirstName: Boolean,
    val countryCode: String?
)
