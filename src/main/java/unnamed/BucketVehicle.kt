/*
 * Immutable value for one vehicle: nickname, plate, country, optional state code, make and model,
 * and flags, with isCarpoolRentEnabled coming from ValidatableVehicle.
 */
package unnamed

data class BucketVehicle(

    val nickName: String,

    val licensePlate: String,

    val carStateCode: String?,

    val countryCode: String,

    val make: String?,

    val model: String?,

    val isBlacklisted: Boolean,

    val isDefault: Boolean,

    override val isCarpoolRentEnabled: Boolean,

    val carpoolDepartmentOnInvoice: String?,
) : ValidatableVehicle
