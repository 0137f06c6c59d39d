package net.quarotro.android.corporate.feature.registrationform.ui.navigation.graph

import net.quarotro.android.corporate.feature.registrationform.ui.viewmodel.registrationform.CorporateRegistrationFormViewModel

/**
 * Exposes the form delegate's phone error flow.
 */
private fun CorporateRegistrationFormViewModel.phoneErrorFlowGetter() = formHolderDelegate.firstNameErrorFlow
