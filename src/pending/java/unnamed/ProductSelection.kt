package unnamed

import kotlinx.coroutines.flow.Flow

interface ProductSelection : CorporateFormView{
        /**
         * Each field is exposed as its own text field state.
         */
        fun getStartTime(): TextFieldState3

        fun getEndTime(): TextFieldState3

        fun getPrice(): TextFieldState3

        fun getTax(): TextFieldState3

        fun  getItems(): Flow<FormHolderState4>

}
