/*
 * Exposes the form holder delegate's submitEnabledFlow from the registration form view model
 * through a private extension function.
 */
package net.quarotro.android.corporate.feature.registrationform.ui.navigation.graph

import net.quarotro.android.corporate.feature.registrationform.ui.viewmodel.registrationform.CorporateRegistrationFormViewModel

private fun CorporateRegistrationFormViewModel.submitEnabledFlowGetter() = formHolderDelegate.submitEnabledFlow
