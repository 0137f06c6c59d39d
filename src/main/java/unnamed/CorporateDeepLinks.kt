/*
 * Holds a fixed list of app-scheme deep link strings for corporate contact, registration, details
 * and employee screens.
 */
package unnamed

object CorporateDeepLinks {
    val deepLinks = listOf(
        "sampleapp://app/corporateContact",
        "sampleapp://app/corporateRegistration",
        "sampleapp://app/corporateAddDetails",
        "sampleapp://app/corporateAddEmployee",
        "sampleapp://app/concur/auth",
    )
}
