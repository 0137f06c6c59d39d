/*
 * Exposes the form holder delegate's lastNameErrorFlow from the registration form view model
 * through a private extension, whatever the function's name suggests.
 */
package net.quarotro.android.corporate.feature.registrationform.ui.navigation.graph

import net.quarotro.android.corporate.feature.registrationform.ui.viewmodel.registrationform.CorporateRegistrationFormViewModel

private fun CorporateRegistrationFormViewModel.nameErrorFlowGetter() = formHolderDelegate.lastNameErrorFlow
