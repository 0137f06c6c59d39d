package net.quarotro.android.corporate.feature.addemployee.ui.navigation.graph

/**
 * Each read yields a new lambda that forwards the typed phone number to updatePhoneNumber.
 */
internal val net.quarotro.android.corporate.feature.addemployee.ui.viewmodel.CorporateAddEmployeeViewModel.onPhoneNumberChange: (String) -> Unit get() = { phoneNumber -> updatePhoneNumber(phoneNumber) }
