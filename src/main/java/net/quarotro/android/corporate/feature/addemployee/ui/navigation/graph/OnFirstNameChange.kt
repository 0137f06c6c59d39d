package net.quarotro.android.corporate.feature.addemployee.ui.navigation.graph

/**
 * Each read yields a new lambda that forwards the typed first name to updateFirstName.
 */
internal val net.quarotro.android.corporate.feature.addemployee.ui.viewmodel.CorporateAddEmployeeViewModel.onFirstNameChange: (String) -> Unit get() = { firstName -> updateFirstName(firstName) }
