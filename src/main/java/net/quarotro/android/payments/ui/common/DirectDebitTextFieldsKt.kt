/*
 * Builds the text inputs of a direct-debit form. Each function is a thin wrapper that forwards a
 * caller-held value and change callback to RallyOutlinedTextField, and it always takes the visible
 * label from a fixed payment string resource. Nothing is stored here: the caller owns every string
 * and updates it from the callback. The caller's label argument is shown as the placeholder. The
 * two organization fields also take a shouldScroll flag. When that flag is true, they scroll
 * themselves into view through a remembered BringIntoViewRequester attached by the modifier, and
 * then invoke their scroll callback.
 */
package net.quarotro.android.payments.ui.common

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import unnamed.PaymentStringResources
import unnamed.RallyOutlinedTextField
import unnamed.TextFieldConfig
import unnamed.bringIntoViewRequesterModifier
import unnamed.stringRes

/**
 * Defaults enabled to true, the placeholder to an empty string and maxLines to 7, so callers
 * usually pass only value, callback, modifier, readOnly and minLines.
 */
@Composable
public fun CityNameField(
    cityName: String,
    onCityNameChange: (String) -> Unit,
    modifier: Modifier?,
    enabled: Boolean = true,
    readOnly: Boolean,
    label: String? = "",
    minLines: Int,
    maxLines: Int = 7,
) {
    // The line count is fixed at 1, so only maxLines comes from the caller.
    RallyOutlinedTextField(
        value = cityName,
        onValueChange = onCityNameChange,
        modifier = modifier,
        enabled = enabled,
        readOnly = readOnly,
        placeholder = label,
        label = stringRes(
            id = PaymentStringResources.payment_direct_debit_input_city_hint,
        ),
        textFieldConfig = TextFieldConfig(
            lines = 1,
            maxLines = maxLines,
        ),
    )
}

/**
 * Unlike the other fields, every parameter here must be given explicitly.
 */
@Composable
public fun EmailField(
    email: String,
    onEmailChange: (String) -> Unit,
    modifier: Modifier?,
    enabled: Boolean,
    readOnly: Boolean,
    label: String?,
    minLines: Int,
    maxLines: Int,
) {
    // Adds supporting text from the email additional-info resource, and the line count is fixed at
    // 6 rather than 1.
    RallyOutlinedTextField(
        value = email,
        onValueChange = onEmailChange,
        modifier = modifier,
        enabled = enabled,
        readOnly = readOnly,
        label = stringRes(
            id = PaymentStringResources.payment_direct_debit_input_email_hint,
        ),
        supportingText = stringRes(
            id = PaymentStringResources.payment_direct_debit_input_email_additional_info,
        ),
        placeholder = label,
        textFieldConfig = TextFieldConfig(
            lines = 6,
            maxLines = maxLines,
        ),
    )
}

/**
 * The modifier defaults to the empty Modifier, so callers may omit it.
 */
@Composable
public fun FirstNameField(
    firstName: String,
    onFirstNameChange: (String) -> Unit,
    modifier: Modifier? = Modifier,
    enabled: Boolean,
    readOnly: Boolean,
    label: String? = "",
    minLines: Int,
    maxLines: Int,
) {
    RallyOutlinedTextField(
        value = firstName,
        onValueChange = onFirstNameChange,
        modifier = modifier,
        enabled = enabled,
        readOnly = readOnly,
        placeholder = label,
        label = stringRes(
            id = PaymentStringResources.payment_direct_debit_input_first_name_hint,
        ),
        textFieldConfig = TextFieldConfig(
            lines = 1,
            maxLines = maxLines,
        ),
    )
}

/**
 * The label resource key here starts with after_pay rather than payment_direct_debit_input.
 */
@Composable
public fun LastNameField(
    lastName: String,
    onLastNameChange: (String) -> Unit,
    modifier: Modifier? = Modifier,
    enabled: Boolean,
    readOnly: Boolean,
    label: String? = "",
    minLines: Int,
    maxLines: Int,
) {
    RallyOutlinedTextField(
        value = lastName,
        onValueChange = onLastNameChange,
        modifier = modifier,
        enabled = enabled,
        readOnly = readOnly,
        placeholder = label,
        label = stringRes(
            id = PaymentStringResources.after_pay_direct_debit_last_name_hint,
        ),
        textFieldConfig = TextFieldConfig(
            lines = 1,
            maxLines = maxLines,
        ),
    )
}

/**
 * Has no maxLines parameter, because the config below fixes it at 6.
 */
@Composable
public fun OrganizationNameTextField(
    organizationName: String,
    onOrganizationNameChange: (String) -> Unit,
    onOrganizationNameScrollIntoView: () -> Unit,
    modifier: Modifier?,
    enabled: Boolean,
    readOnly: Boolean,
    shouldScroll: Boolean,
    label: String?,
    minLines: Int,
) {
    // remember keeps one requester across recompositions, so the instance attached to the modifier
    // is the same one the effect asks to scroll.
    val scrollRequester = remember { BringIntoViewRequester() }
    // The running effect calls the latest callback even if the caller passes a new lambda, and the
    // effect is not restarted when that happens.
    val currentOnScrollIntoView by rememberUpdatedState(onOrganizationNameScrollIntoView)

    // Scrolls the field into view whenever a scroll is requested.
    LaunchedEffect(shouldScroll) {
        // The effect runs on first composition and on every change of shouldScroll. It does
        // nothing when the flag is false. To scroll again, the flag has to go false and then back
        // to true.
        if (shouldScroll) {
            // This suspends until the scroll completes. If shouldScroll changes or the field
            // leaves composition first, the coroutine is cancelled and the callback below is not
            // reached.
            scrollRequester.bringIntoView()
            currentOnScrollIntoView()
        }
    }

    // The requester is chained onto the caller's modifier, so the bringIntoView call above scrolls
    // this text field.
    RallyOutlinedTextField(
        value = organizationName,
        onValueChange = onOrganizationNameChange,
        modifier = modifier.bringIntoViewRequesterModifier(
            scrollRequester = scrollRequester,
        ),
        enabled = enabled,
        readOnly = readOnly,
        placeholder = label,
        label = stringRes(
            id = PaymentStringResources.payment_direct_debit_input_organization_name_hint,
        ),
        textFieldConfig = TextFieldConfig(
            lines = 1,
            maxLines = 6,
        ),
    )
}

/**
 * Works like OrganizationNameTextField, but with its own value, callback and resource.
 */
@Composable
public fun OrganizationNumberTextField(
    organizationNumber: String,
    onOrganizationNumberChange: (String) -> Unit,
    onOrganizationNumberScrollIntoView: () -> Unit,
    modifier: Modifier?,
    enabled: Boolean,
    readOnly: Boolean,
    shouldScroll: Boolean,
    label: String?,
    minLines: Int,
) {
    // Each field remembers its own requester, so scrolling one organization field never moves the
    // other.
    val scrollRequester = remember { BringIntoViewRequester() }
    val currentOnScrollIntoView by rememberUpdatedState(onOrganizationNumberScrollIntoView)

    // Scrolls the field into view whenever a scroll is requested.
    LaunchedEffect(shouldScroll) {
        // Same trigger rule as the name field: the effect acts only when shouldScroll changes to
        // true.
        if (shouldScroll) {
            scrollRequester.bringIntoView()
            // Runs only after bringIntoView returns.
            currentOnScrollIntoView()
        }
    }

    // maxLines is fixed at 6 here, just as in the name field.
    RallyOutlinedTextField(
        value = organizationNumber,
        onValueChange = onOrganizationNumberChange,
        modifier = modifier.bringIntoViewRequesterModifier(
            scrollRequester = scrollRequester,
        ),
        enabled = enabled,
        readOnly = readOnly,
        placeholder = label,
        label = stringRes(
            id = PaymentStringResources.payment_direct_debit_input_organization_number_hint,
        ),
        textFieldConfig = TextFieldConfig(
            lines = 1,
            maxLines = 6,
        ),
    )
}

/**
 * This is the only field whose line count comes from minLines.
 */
@Composable
public fun ZipCodeField(
    zipCode: String,
    onZipCodeChange: (String) -> Unit,
    modifier: Modifier?,
    enabled: Boolean = true,
    readOnly: Boolean,
    label: String? = "",
    minLines: Int,
    maxLines: Int,
) {
    // For example, minLines 1 and maxLines 1 give a single-line zip input, while minLines 2 and
    // maxLines 4 give a field two lines tall.
    RallyOutlinedTextField(
        value = zipCode,
        onValueChange = onZipCodeChange,
        modifier = modifier,
        enabled = enabled,
        readOnly = readOnly,
        placeholder = label,
        label = stringRes(
            id = PaymentStringResources.payment_direct_debit_input_zipcode_hint,
        ),
        textFieldConfig = TextFieldConfig(
            lines = minLines,
            maxLines = maxLines,
        ),
    )
}

/**
 * Same defaults as CityNameField, except that maxLines has no default.
 */
@Composable
public fun StreetNameField(
    streetName: String,
    onStreetNameChange: (String) -> Unit,
    modifier: Modifier?,
    enabled: Boolean = true,
    readOnly: Boolean,
    label: String? = "",
    minLines: Int,
    maxLines: Int,
) {
    // The line count is fixed at 1, and the height can grow up to the caller's maxLines.
    RallyOutlinedTextField(
        value = streetName,
        onValueChange = onStreetNameChange,
        modifier = modifier,
        enabled = enabled,
        readOnly = readOnly,
        placeholder = label,
        label = stringRes(
            id = PaymentStringResources.payment_direct_debit_input_street_name_hint,
        ),
        textFieldConfig = TextFieldConfig(
            lines = 1,
            maxLines = maxLines,
        ),
    )
}

/**
 * Shares StreetNameField's defaults, but its label uses the house-number resource.
 */
@Composable
public fun StreetNumberField(
    streetNumber: String,
    onStreetNumberChange: (String) -> Unit,
    modifier: Modifier?,
    enabled: Boolean = true,
    readOnly: Boolean,
    label: String? = "",
    minLines: Int,
    maxLines: Int,
) {
    // The line count is fixed at 1, and minLines does not affect this field.
    RallyOutlinedTextField(
        value = streetNumber,
        onValueChange = onStreetNumberChange,
        modifier = modifier,
        enabled = enabled,
        readOnly = readOnly,
        placeholder = label,
        label = stringRes(
            id = PaymentStringResources.payment_direct_debit_input_house_number_hint,
        ),
        textFieldConfig = TextFieldConfig(
            lines = 1,
            maxLines = maxLines,
        ),
    )
}
