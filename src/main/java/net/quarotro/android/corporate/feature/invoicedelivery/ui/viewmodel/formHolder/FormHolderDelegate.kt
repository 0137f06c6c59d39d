package net.quarotro.android.corporate.feature.invoicedelivery.ui.viewmodel.formHolder

import kotlinx.coroutines.flow.Flow
import net.quarotro.android.corporate.feature.common.ui.model.TextFieldModel
import unnamed.InvoiceDeliveryFormHolderState

/**
 * The invoice delivery form's fields and their handlers (declared nowhere; written from its implementation
 * FormHolderDelegateImpl and its readers: the view model, which exposes it by delegation, InvoiceDeliveryCallbacks and
 * the compiled destination InvoiceDeliveryNavGraphEntry, which reads the five fields as TextFieldModel): the SDI code,
 * the optional PEC e-mail and the billing address (street, postal code, city), the form's state (its call to action
 * enabled, its fields valid, which field takes the focus), the text and focus changes, the focus requests each field
 * reports as handled, and [onStart], which moves the focus to the first field that does not pass.
 */
interface FormHolderDelegate {
    val formHolderState: Flow<InvoiceDeliveryFormHolderState>

    var sdiCodeTextField: TextFieldModel
    var pecEmailTextField: TextFieldModel
    var streetTextField: TextFieldModel
    var postalCodeTextField: TextFieldModel
    var cityTextField: TextFieldModel

    fun onSdiCodeChange(s: String)
    fun onPecEmailChange(s: String)
    fun onStreetChange(s: String)
    fun onPostalCodeChange(s: String)
    fun onCityChange(s: String)

    fun onStreetFocusChange(isFocused: Boolean)
    fun onPostalCodeFocusChange(isFocused: Boolean)
    fun onCityFocusChange(isFocused: Boolean)

    fun onStart()
    fun onTextFieldFocusConsume()
    fun onPecEmailFocusRequest()
    fun onStreetFocusRequest()
    fun onPostalCodeFocusRequest()
    fun onCityFocusRequest()
}
