package net.quarotro.android.corporate.feature.addemployee.ui.navigation.graph

/**
 * Each read yields a new lambda that calls consumeTextFieldFocus on this view model.
 */
internal val net.quarotro.android.corporate.feature.addemployee.ui.viewmodel.CorporateAddEmployeeViewModel.onTextFieldFocusConsume: () -> Unit get() = { consumeTextFieldFocus() }
