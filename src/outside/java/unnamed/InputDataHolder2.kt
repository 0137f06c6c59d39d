/*
 * Holds one InputData in memory. It is null until first set, and each later set replaces it.
 */
package unnamed

class InputDataHolder2 : InputDataHolder {
    private var inputData: OngoingParkingCallback3.InputData? = null

    override fun getInputData(): OngoingParkingCallback3.InputData? = inputData

    override fun setInputData(inputData: OngoingParkingCallback3.InputData) {
        this.inputData = inputData
    }
}
