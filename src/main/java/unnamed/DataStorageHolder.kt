package unnamed

import androidx.lifecycle.ViewModel

/**
 * Writes the received data into [dataStorage].
 */
class DataStorageHolder(val dataStorage: ActionSheetState) : ViewModel(), DataSetter {
    override fun setData(p1: Any?) {
        // Throws ClassCastException unless the argument is a ParkingAreaTimeModel.
        dataStorage.value = p1 as ParkingAreaTimeModel
    }
}
