/*
 * Turns scanned barcode text into a residential discount check and exposes its progress as a state
 * flow. onScan pulls a license number and an eight-digit date from text that contains "ANSI", then
 * launches submit. submit sets Checking, calls the repository and ends in Success or Failed.
 */
package net.quarotro.android.account.licensescanner

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import net.quarotro.android.accountrepo.declaration.model.ResidentialDiscountStatus
import net.quarotro.android.accountrepo.implementation.ResidentialDiscountRepositoryImpl
import androidx.lifecycle.ViewModel
import unnamed.CardZipExpiry
import unnamed.Result3

internal class LicenseScannerViewModel (
    private val residentialDiscountRepository : ResidentialDiscountRepositoryImpl
) : ViewModel() {

    /**
     * Stays null until the first accepted scan reaches submit.
     */
    private val mutableState = MutableStateFlow<LicenseScannerState?>(null)
    val state = mutableState.asStateFlow()

    fun onScan(barcodeData : String) {
        // Any non-null state, including Failed, makes every later scan return at once.
        if (state.value != null) return

        val cardZipExpiry = if (barcodeData.contains("ANSI")) {
            // Values of five or more characters are cut to their first ten characters
            val licenseNumber = Regex("""DAK([A-Z0-9-]+)\b""").find(barcodeData)?.groupValues?.get(1)?.trim()?.let {
                // For example, "AB12345678XY" becomes "AB12345678", while "AB12" stays as it is.
                if (it.length >= 5) it.take(10).trim() else it
            }
            // Needs exactly eight digits after DBA followed by a word boundary, so a run of nine
            // digits does not match.
            val expDate = Regex("""DBA(\d{8})\b""").find(barcodeData)?.groupValues?.get(1)

            // If either field is missing, cardZipExpiry stays null, nothing is launched and the
            // state does not change.
            if (licenseNumber != null && expDate != null) {
                CardZipExpiry(
                    zipCode = licenseNumber,
                    expiryDate = expDate
                )
            } else null
        } else null

        cardZipExpiry?.let {
            viewModelScope.launch {
                submit(it)
            }
        }
    }

    private suspend fun submit(card: CardZipExpiry) {
        mutableState.value = LicenseScannerState.Checking
        val status = when (val result = residentialDiscountRepository.applyForMauiResidentialDiscount(card.zipCode, card.expiryDate)) {
            is Result3.Failure -> LicenseScannerState.Failed
            is Result3.Success -> {
                // Only a VALID status counts as success; any other status maps to Failed, as does
                // a Failure result.
                val isResidential = result.data.status == ResidentialDiscountStatus.VALID
                if (isResidential) LicenseScannerState.Success else LicenseScannerState.Failed
            }
        }
        mutableState.value = status
    }
}
