package net.quarotro.android.corporate.feature.addemployee.ui.navigation.graph

/**
 * Each read yields a new lambda that forwards the typed last name to updateLastName.
 */
internal val net.quarotro.android.corporate.feature.addemployee.ui.viewmodel.CorporateAddEmployeeViewModel.onLastNameChange: (String) -> Unit get() = { lastName -> updateLastName(lastName) }
