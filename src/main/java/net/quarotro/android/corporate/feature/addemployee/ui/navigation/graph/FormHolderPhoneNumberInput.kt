package net.quarotro.android.corporate.feature.addemployee.ui.navigation.graph

/**
 * Reads getEndTime() afresh on every access and exposes it as phoneNumberInput.
 */
internal val net.quarotro.android.corporate.feature.addemployee.ui.viewmodel.CorporateAddEmployeeViewModel.phoneNumberInput get() = getEndTime()
