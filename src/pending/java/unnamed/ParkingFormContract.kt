package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * The time fields are read-only state; the plate number can only be changed through
 * setPlateNumber.
 */
interface ParkingFormContract {
    val startTime: TextFieldState3
    val endTime: TextFieldState3
    fun getZoneName(): String?
    fun setPlateNumber(plateNumber: String)
    val duration: TextFieldState3
    val plateNumber: String
    fun setRegion(region: String)
    fun setVehicleType(type: String)
    fun submit()
    fun getFormState(): Flow<FormHolderState>
    fun validate()
    fun reset()
    fun clearForm()
}
