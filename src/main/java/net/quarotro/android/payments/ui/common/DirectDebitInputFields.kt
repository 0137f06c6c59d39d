package net.quarotro.android.payments.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

/*
 * The direct debit form's fields in the form DirectDebitInputView calls them (written from its calls): each draws the
 * field of DirectDebitTextFieldsKt, whose text fields take no error, focus or keyboard settings (isError, errorMessage,
 * imeAction, category are not drawn); the organization fields show their error text in the field's placeholder and
 * scroll into view while focused.
 */

@Composable
fun OrganizationNameField(
    orgName: String,
    onValueChange: (String) -> Unit,
    onTap: () -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    isError: Boolean,
    isFocused: Boolean,
    errorMessage: String,
) = OrganizationNameTextField(orgName, onValueChange, onTap, modifier, enabled, false, isFocused, errorMessage.takeIf { isError }, 1)

@Composable
fun OrganizationNumberField(
    organizationNumber: String,
    onValueChange: (String) -> Unit,
    onTap: () -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    isError: Boolean,
    isFocused: Boolean,
    errorMessage: String,
) = OrganizationNumberTextField(organizationNumber, onValueChange, onTap, modifier, enabled, false, isFocused, errorMessage.takeIf { isError }, 1)

@Composable
fun FirstNameField(firstName: String, onValueChange: (String) -> Unit, enabled: Boolean, isError: Boolean, imeAction: ImeAction) =
    FirstNameField(firstName, onValueChange, Modifier, enabled, false, "", 1, 1)

@Composable
fun LastNameField(lastName: String, onValueChange: (String) -> Unit, enabled: Boolean, isError: Boolean, imeAction: ImeAction) =
    LastNameField(lastName, onValueChange, Modifier, enabled, false, "", 1, 1)

@Composable
fun EmailField(
    email: String,
    onValueChange: (String) -> Unit,
    enabled: Boolean,
    isError: Boolean,
    errorMessage: String,
    imeAction: ImeAction,
) = EmailField(email, onValueChange, Modifier, enabled, false, "", 1, 1)

@Composable
fun StreetNameField(streetName: String, onValueChange: (String) -> Unit, enabled: Boolean, isError: Boolean, imeAction: ImeAction) =
    StreetNameField(streetName, onValueChange, Modifier, enabled, false, "", 1, 1)

@Composable
fun StreetNumberField(streetNumber: String, onValueChange: (String) -> Unit, enabled: Boolean, isError: Boolean, imeAction: ImeAction) =
    StreetNumberField(streetNumber, onValueChange, Modifier, enabled, false, "", 1, 1)

@Composable
fun ZipCodeField(
    zipCode: String,
    onValueChange: (String) -> Unit,
    enabled: Boolean,
    isError: Boolean,
    category: KeyboardType,
    imeAction: ImeAction,
) = ZipCodeField(zipCode, onValueChange, Modifier, enabled, false, "", 1, 1)

@Composable
fun CityNameField(cityName: String, onValueChange: (String) -> Unit, enabled: Boolean, isError: Boolean, imeAction: ImeAction) =
    CityNameField(cityName, onValueChange, Modifier, enabled, false, "", 1, 1)

/*
 * The add wallet page's fields in the form its address form (AddWalletInputForm) calls them (written from its calls): the
 * value first, the names' fields sharing a row by the page's modifier; each draws the field of DirectDebitTextFieldsKt
 * (isError, imeAction and the postal code's error text and keyboard are not drawn, as above). The city field's call
 * names its value cityName, as CityNameField above.
 */

@Composable
fun FirstNameField(value: String, onValueChange: (String) -> Unit, modifier: Modifier, enabled: Boolean, isError: Boolean, imeAction: ImeAction) =
    FirstNameField(value, onValueChange, modifier, enabled, false, "", 1, 1)

@Composable
fun LastNameField(value: String, onValueChange: (String) -> Unit, modifier: Modifier, enabled: Boolean, isError: Boolean, imeAction: ImeAction) =
    LastNameField(value, onValueChange, modifier, enabled, false, "", 1, 1)

@Composable
fun ZipCodeField(
    value: String,
    onValueChange: (String) -> Unit,
    enabled: Boolean,
    isError: Boolean,
    errorText: String,
    keyboardType: KeyboardType,
    imeAction: ImeAction,
) = ZipCodeField(value, onValueChange, Modifier, enabled, false, "", 1, 1)
