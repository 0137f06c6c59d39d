package net.quarotro.android.corporate.feature.addemployee.ui.navigation.graph

/**
 * Each read yields a new lambda that calls requestLastNameFocus on this view model.
 */
internal val net.quarotro.android.corporate.feature.addemployee.ui.viewmodel.CorporateAddEmployeeViewModel.onLastNameFocusRequest: () -> Unit get() = { requestLastNameFocus() }
