package net.quarotro.android.corporate.feature.addemployee.ui.navigation.graph

/**
 * The failed link is passed on to the view model's onHandleUrlError.
 */
internal val net.quarotro.android.corporate.feature.addemployee.ui.viewmodel.CorporateAddEmployeeViewModel.onHandleUrlError: (String) -> Unit get() = { link -> onHandleUrlError(link) }
