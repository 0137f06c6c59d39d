package net.quarotro.android.corporate.feature.addemployee.ui.navigation.graph

/**
 * Reads getTax() afresh on every access and exposes it as firstNameInput.
 */
internal val net.quarotro.android.corporate.feature.addemployee.ui.viewmodel.CorporateAddEmployeeViewModel.firstNameInput get() = getTax()
