/*
 * Groups a person's account fields, each in its own wrapper type, into one immutable value. The
 * create factory passes its arguments to the primary constructor by name and adds no checks or
 * defaults of its own.
 */
package unnamed

/**
 * Being a data class, its equals, hashCode and copy cover all eight properties.
 */
data class AccountDetails(
    val firstName: FirstName,
    val lastName: LastName,
    val streetAddress: StreetAddress,
    val houseNumber: HouseNumber,
    val postalCode: PostalCode,
    val city: City,
    val email: Email,
    val personalIdentityNumber: PersonalIdentityNumber,
){
    companion object {
        fun create(
            firstName: FirstName,
            lastName: LastName,
            streetAddress: StreetAddress,
            houseNumber: HouseNumber,
            postalCode: PostalCode,
            city: City,
            email: Email,
            personalIdentityNumber: PersonalIdentityNumber,
        ): AccountDetails {
            return AccountDetails(
                firstName = firstName,
                lastName = lastName,
                streetAddress = streetAddress,
                houseNumber = houseNumber,
                postalCode = postalCode,
                city = city,
                email = email,
                personalIdentityNumber = personalIdentityNumber
            )
        }
    }
}
