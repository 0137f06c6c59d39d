package net.quarotro.android.corporate.feature.addemployee.ui.navigation.graph

/**
 * Each read returns a new lambda that calls submitForm on this view model.
 */
internal val net.quarotro.android.corporate.feature.addemployee.ui.viewmodel.CorporateAddEmployeeViewModel.onAddEmployeeClick: () -> Unit get() = { submitForm() }
