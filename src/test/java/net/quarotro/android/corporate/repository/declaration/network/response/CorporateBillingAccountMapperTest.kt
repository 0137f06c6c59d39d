/*
 * Converts CorporateBillingAccountResponse values with toBillingAccountModel and compares the
 * results with whole expected models. Absent top-up settings stay null, while the organisation
 * info and the six UI flags are copied unchanged. Present top-up settings have their null texts
 * turned into "" and a null amount into 0.
 */
package net.quarotro.android.corporate.repository.declaration.network.response

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import unnamed.CorporateBillingAccountModel

/** The business billing account as the invoice/top-up settings read it. */
class CorporateBillingAccountMapperTest {

    /**
     * The six flags are not all equal, so a flag copied into the wrong field would change the
     * compared model.
     */
    private val ui = CorporateBillingAccountResponse.UIConfiguration(
        shouldShowCompanyName = true, shouldShowCompanyNumber = false, shouldShowEmail = true,
        shouldEnableCompanyName = false, shouldEnableCompanyNumber = true, shouldEnableEmail = false,
    )

    @Test
    fun anAccountWithoutTopUpHasNoTopUpAndKeepsItsCompanyAndEachFieldsVisibilityAndEditability() {
        // The organisation number is null here and stays null in the model.
        val model = CorporateBillingAccountResponse(null, CorporateBillingAccountResponse.OrganizationInfo("Acme AB", null), ui)
            .toBillingAccountModel()
        assertNull(model.topUpSettings)
        assertEquals(CorporateBillingAccountModel.OrganizationInfo("Acme AB", null), model.organizationInfo)
        assertEquals(CorporateBillingAccountModel.UIConfiguration(
            shouldShowCompanyName = true, shouldShowCompanyNumber = false, shouldShowEmail = true,
            shouldEnableCompanyName = false, shouldEnableCompanyNumber = true, shouldEnableEmail = false,
        ), model.uiConfiguration)
    }

    @Test
    fun missingTopUpTextsBecomeEmptyAndAMissingAmountZeroWhileGivenOnesAreKept() {
        // Local helper that wraps the given settings in a full response and returns only the
        // converted top-up settings.
        fun topUp(settings: CorporateBillingAccountResponse.TopUpSettings) =
            CorporateBillingAccountResponse(settings, CorporateBillingAccountResponse.OrganizationInfo("Acme AB", "556000-0000"), ui)
                .toBillingAccountModel().topUpSettings
        // Trace: the amounts 200 and 500 and "SEK" carry over, each of the three null texts
        // becomes "", and the null amount becomes 0.
        assertEquals(CorporateBillingAccountModel.TopUpSettings(listOf(200, 500), "SEK", "", "", "", 0),
            topUp(CorporateBillingAccountResponse.TopUpSettings(listOf(200, 500), "SEK", null, null, null, null)))
        // With every value present, each one is kept in the same argument position.
        assertEquals(CorporateBillingAccountModel.TopUpSettings(listOf(200), "SEK", "Footer", "Header", "Top up", 200),
            topUp(CorporateBillingAccountResponse.TopUpSettings(listOf(200), "SEK", "Footer", "Header", "Top up", 200)))
    }
}
