package unnamed

import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * The add wallet page's address form (AddWalletViewModel's walletFormState), written from its callers: the compiled
 * setter references AddWalletInputFormRef1-8, the add request (the amount an Int) (AddWalletViewModelOnAddTopUpClicked: the fields' values,
 * setSubmitting), the region fetch (setRegion) and the page (topUpInfo). Each field is a [TextFieldState] (the form's FormField: value,
 * isValid, isEnabled); a required field is valid once it is not blank, the second address line always.
 */
class WalletFormState(
    /** The page's currency and the top-up amounts offered (the add wallet page's node), for [topUpInfo]. */
    private val currency: String = "",
    private val topUpAmounts: List<Int> = emptyList(),
) {
    var firstName by mutableStateOf(TextFieldState())
        private set
    var lastName by mutableStateOf(TextFieldState())
        private set
    /** The picked top-up amount (0 until one is picked). */
    private val pickedAmount = mutableIntStateOf(0)
    val amount: State<Int> get() = pickedAmount
    var line1 by mutableStateOf(TextFieldState())
        private set
    var line2 by mutableStateOf(TextFieldState(isValid = true))
        private set
    var city by mutableStateOf(TextFieldState())
        private set
    var countryCode by mutableStateOf(TextFieldState())
        private set
    var region by mutableStateOf(TextFieldState())
        private set
    var postalCode by mutableStateOf(TextFieldState())
        private set

    /** The amounts offered with the picked one (the page's TopUpInfoSection). */
    val topUpInfo: WalletTopUpInfo get() = WalletTopUpInfo(currency, amount.value, topUpAmounts)

    fun setFirstName(value: String) { firstName = required(firstName, value) }
    fun setLastName(value: String) { lastName = required(lastName, value) }
    fun setAmount(value: Int) { pickedAmount.intValue = value }
    fun setLine1(value: String) { line1 = required(line1, value) }
    fun setLine2(value: String) { line2 = line2.copy(value = value) }
    fun setCity(value: String) { city = required(city, value) }
    fun setCountryCode(value: String) { countryCode = required(countryCode, value) }
    fun setRegion(value: String) { region = required(region, value) }
    fun setPostalCode(value: String) { postalCode = required(postalCode, value) }

    /** While a request is being sent the fields are not editable. */
    fun setSubmitting(submitting: Boolean) {
        firstName = firstName.copy(isEnabled = !submitting)
        lastName = lastName.copy(isEnabled = !submitting)
        line1 = line1.copy(isEnabled = !submitting)
        line2 = line2.copy(isEnabled = !submitting)
        city = city.copy(isEnabled = !submitting)
        countryCode = countryCode.copy(isEnabled = !submitting)
        region = region.copy(isEnabled = !submitting)
        postalCode = postalCode.copy(isEnabled = !submitting)
    }

    private fun required(field: TextFieldState, value: String) = field.copy(value = value, isValid = value.isNotBlank())
}
