package net.quarotro.android.corporate.feature.addemployee.ui.navigation.graph

/**
 * The failed link is passed on to handlePublicUrl.
 */
private val net.quarotro.android.corporate.feature.addemployee.ui.viewmodel.CorporateAddEmployeeViewModel.onHandleUrlError: (String) -> Unit get() = { link -> handlePublicUrl(link) }
