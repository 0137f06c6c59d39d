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

/*
 * The AfterPay direct debit onboarding's page one fields in the form AfterPayOnboardingPageOneContent calls them
 * (written from its calls): each draws the field of DirectDebitTextFieldsKt with the call's readOnly; the organization
 * fields show their error text in the field's placeholder when it contains an error and scroll into view while
 * focused, as above (the names' and e-mail's error texts and imeAction are not drawn).
 */

@Composable
fun DirectDebitTextFieldSupport(value: String, onValueChange: (String) -> Unit, enabled: Boolean, readOnly: Boolean, error: String, imeAction: ImeAction) =
    FirstNameField(value, onValueChange, Modifier, enabled, readOnly, "", 1, 1)

@Composable
fun DirectDebitLastNameTextField(value: String, onValueChange: (String) -> Unit, enabled: Boolean, readOnly: Boolean, error: String, imeAction: ImeAction) =
    LastNameField(value, onValueChange, Modifier, enabled, readOnly, "", 1, 1)

@Composable
fun DirectDebitTextFieldWithContentType(
    value: String,
    onValueChange: (String) -> Unit,
    onScrollIntoView: () -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    containsError: Boolean,
    hasFocus: Boolean,
    errorTextResId: String,
    minLines: Int,
) = OrganizationNameTextField(value, onValueChange, onScrollIntoView, modifier, enabled, false, hasFocus, errorTextResId.takeIf { containsError }, 1)

@Composable
fun DirectDebitOrganizationNumberTextField(
    value: String,
    onValueChange: (String) -> Unit,
    onScrollIntoView: () -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    containsError: Boolean,
    hasFocus: Boolean,
    errorTextResId: String,
    minLines: Int,
) = OrganizationNumberTextField(value, onValueChange, onScrollIntoView, modifier, enabled, false, hasFocus, errorTextResId.takeIf { containsError }, 1)

@Composable
fun DirectDebitTextField(
    emailValue: String,
    onEmailChange: (String) -> Unit,
    modifier: Modifier?,
    enabled: Boolean,
    readOnly: Boolean,
    emailErrorTextResId: String,
    minLines: Int,
    imeAction: ImeAction,
) = EmailField(emailValue, onEmailChange, modifier, enabled, readOnly, "", 1, 1)
