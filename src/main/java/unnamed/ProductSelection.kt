/*
 * Extends CorporateFormView with text field models for start time, end time, price and tax, plus a
 * Flow of FormHolderState4 items.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import net.quarotro.android.corporate.feature.common.ui.model.TextFieldModel

interface ProductSelection : CorporateFormView{
        fun getStartTime(): TextFieldModel

        fun getEndTime(): TextFieldModel

        fun getPrice(): TextFieldModel

        fun getTax(): TextFieldModel

        fun  getItems(): Flow<FormHolderState4>

}
