/*
 * Holds one InputData selection, which stays null until setSelection is first called.
 */
package unnamed

class InputDataHolder : ItemSelectionSource {
    @JvmField
    var selection: InputDataModel.InputData? = null

    override fun getSelection(): InputDataModel.InputData? = this.selection

    override fun setSelection(inputData: InputDataModel.InputData) {
        this.selection = inputData
    }
}
