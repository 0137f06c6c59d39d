/*
 * Wraps the view model's phoneCallAction as a (String) -> Unit and forwards each phone number to
 * its areaCallback unchanged.
 */
package net.quarotro.android.corporate.feature.corporateinfo.navigation

import net.quarotro.android.corporate.feature.corporateinfo.ui.viewmodel.CorporateInfoViewModel

class CorporateInfoPhoneCallHandler(
    private val viewModel: CorporateInfoViewModel,
) : (String) -> Unit {
    override fun invoke(phoneNumber: String) {
        viewModel.phoneCallAction.areaCallback(phoneNumber)
    }
}
