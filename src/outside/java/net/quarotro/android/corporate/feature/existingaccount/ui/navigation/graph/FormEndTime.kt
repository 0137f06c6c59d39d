/*
 * Reads the end time from the second-step view model's formHolder; it is private to this file.
 */
package net.quarotro.android.corporate.feature.existingaccount.ui.navigation.graph

import net.quarotro.android.corporate.feature.existingaccount.ui.viewmodel.CorporateExistingAccountSecondStepViewModel

private fun CorporateExistingAccountSecondStepViewModel.formEndTime() = formHolder.endTime
