/*
 * Holds a company's name and number as one immutable value.
 */
package unnamed

data class B2BInfo(
    val companyName: String,
    val companyNumber: String
)
