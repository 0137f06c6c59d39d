/*
 * Holds a car's country code, license number and untyped state code; hashCode folds country,
 * license, then state by 31, counting a null state as 0.
 */
package unnamed

data class CarDetails(
    val stateCode: Any?,
    val countryCode: String,
    val licenseNumber: String,
) {
    override fun hashCode(): Int {
        var result = countryCode.hashCode()
        result = 31 * result + licenseNumber.hashCode()
        result = 31 * result + (stateCode?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "Car(countryCode=$countryCode, licenseNumber=$licenseNumber, stateCode=$stateCode)"
}
