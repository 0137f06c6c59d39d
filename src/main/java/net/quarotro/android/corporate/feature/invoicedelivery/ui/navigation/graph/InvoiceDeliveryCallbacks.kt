/*
 * Bundles a CorporateInvoiceDeliveryViewModel's handlers as function references, together with one
 * screen state snapshot, so the invoice delivery screen can take a single object instead of many
 * callback parameters.
 */
package net.quarotro.android.corporate.feature.invoicedelivery.ui.navigation.graph

import net.quarotro.android.corporate.feature.invoicedelivery.ui.viewmodel.CorporateInvoiceDeliveryViewModel
import unnamed.CorporateInvoiceDeliveryScreenState

/**
 * The references are bound when the object is built, and uiState is fixed at construction, so each
 * new screen state needs a new instance.
 */
internal class InvoiceDeliveryCallbacks(
    viewModel: CorporateInvoiceDeliveryViewModel,
    uiState: CorporateInvoiceDeliveryScreenState,
) {
    val sdiCodeChange: (String) -> Unit = viewModel::onSdiCodeChange
    val pecEmailChange: (String) -> Unit = viewModel::onPecEmailChange
    val streetChange: (String) -> Unit = viewModel::onStreetChange
    val postalCodeChange: (String) -> Unit = viewModel::onPostalCodeChange
    val cityChange: (String) -> Unit = viewModel::onCityChange
    val streetFocusChange: (Boolean) -> Unit = viewModel::onStreetFocusChange
    val postalCodeFocusChange: (Boolean) -> Unit = viewModel::onPostalCodeFocusChange
    val cityFocusChange: (Boolean) -> Unit = viewModel::onCityFocusChange
    val textFieldFocusConsume: () -> Unit = viewModel::onTextFieldFocusConsume
    val pecEmailFocusRequest: () -> Unit = viewModel::onPecEmailFocusRequest
    val streetFocusRequest: () -> Unit = viewModel::onStreetFocusRequest
    val postalCodeFocusRequest: () -> Unit = viewModel::onPostalCodeFocusRequest
    val cityFocusRequest: () -> Unit = viewModel::onCityFocusRequest
    val uiState: CorporateInvoiceDeliveryScreenState = uiState
    /**
     * Dismissal is routed to onDropOff, so closing the screen is handled as a drop-off.
     */
    val onDismiss: () -> Unit = viewModel::onDropOff
    val onCtaClick: () -> Unit = viewModel::onCtaClick
}
