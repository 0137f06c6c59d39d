package net.quarotro.android.corporate.feature.addemployee.ui.navigation.graph

/**
 * Each read yields a new lambda that calls requestPhoneNumberFocus on this view model.
 */
internal val net.quarotro.android.corporate.feature.addemployee.ui.viewmodel.CorporateAddEmployeeViewModel.onPhoneNumberFocusRequest: () -> Unit get() = { requestPhoneNumberFocus() }
