package net.quarotro.android.corporate.feature.addemployee.ui.navigation.graph

/**
 * Read-only shortcut to the last-name input held by formHolder.
 */
private val net.quarotro.android.corporate.feature.addemployee.ui.viewmodel.CorporateAddEmployeeViewModel.lastNameInput get() = formHolder.lastNameInput
