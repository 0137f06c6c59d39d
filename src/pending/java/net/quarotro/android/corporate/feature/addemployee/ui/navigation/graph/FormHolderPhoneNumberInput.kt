package net.quarotro.android.corporate.feature.addemployee.ui.navigation.graph

/**
 * Read-only shortcut to the phone-number input held by formHolder.
 */
private val net.quarotro.android.corporate.feature.addemployee.ui.viewmodel.CorporateAddEmployeeViewModel.phoneNumberInput get() = formHolder.phoneNumberInput
