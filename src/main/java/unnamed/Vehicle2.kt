/*
 * Vehicle record whose equality is the data-class one over all eleven properties. Its hashCode and
 * toString are written by hand so they also cover a fixed vehicle type and engine type. Validity
 * depends on a single flag.
 */
package unnamed

data class Vehicle2(
    val licenseNumber: String,
    val nickName: String?,
    val countryCode: String?,
    val carStateCode: String?,
    val make: String?,
    val model: String?,
    val isBlacklisted: Boolean,
    val isAnprOn: Boolean,
    val isCarpoolRentEnabled: Boolean,
    val carpoolDepartmentOnInvoice: String?,
    val isDefault: Boolean
) : Validatable {
    /**
     * A vehicle is valid exactly when carpool rent is enabled, and every other field is ignored.
     */
    override fun isValid(): Boolean = isCarpoolRentEnabled

    // The vehicle type is always CAR and the engine type always GAS.
    override fun hashCode(): Int {
        // The hash folds each property with a multiplier of 31 in declaration order, counting null
        // as 0, and Int overflow wraps around. Every instance adds the same two constant hashes,
        // so equal objects still hash equally.
        var result = licenseNumber.hashCode()
        result = result * 31 + (nickName?.hashCode() ?: 0)
        result = result * 31 + (countryCode?.hashCode() ?: 0)
        result = result * 31 + (carStateCode?.hashCode() ?: 0)
        result = result * 31 + (make?.hashCode() ?: 0)
        result = result * 31 + (model?.hashCode() ?: 0)
        result = result * 31 + isBlacklisted.hashCode()
        result = result * 31 + isAnprOn.hashCode()
        result = result * 31 + isCarpoolRentEnabled.hashCode()
        result = result * 31 + (carpoolDepartmentOnInvoice?.hashCode() ?: 0)
        result = result * 31 + isDefault.hashCode()
        result = result * 31 + "CAR".hashCode()
        result = result * 31 + "GAS".hashCode()
        return result
    }

    /**
     * The output starts with the name Vehicle, not Vehicle2, and ends with the two fixed type
     * fields.
     */
    override fun toString(): String =
        "Vehicle(licenseNumber=$licenseNumber, nickName=$nickName, countryCode=$countryCode, " +
            "carStateCode=$carStateCode, make=$make, model=$model, isBlacklisted=$isBlacklisted, " +
            "isAnprOn=$isAnprOn, isCarpoolRentEnabled=$isCarpoolRentEnabled, " +
            "carpoolDepartmentOnInvoice=$carpoolDepartmentOnInvoice, isDefault=$isDefault, " +
            "vehicleType=CAR, engineType=GAS)"
}
