package net.quarotro.android.corporate.feature.addemployee.ui.navigation.graph

/**
 * Each read yields a new lambda that forwards the typed email to updateEmail.
 */
internal val net.quarotro.android.corporate.feature.addemployee.ui.viewmodel.CorporateAddEmployeeViewModel.onEmailChange: (String) -> Unit get() = { email -> updateEmail(email) }
