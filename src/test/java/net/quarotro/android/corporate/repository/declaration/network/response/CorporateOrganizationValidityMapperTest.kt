/*
 * Checks toOrganizationValidityModel on three responses. The model's first value is true only when
 * the response's first value is null. That value moves to the model's fourth position, and a null
 * refusal flag becomes false. The action info becomes OrganizationDetails, and the type string
 * "Individual" becomes Type.Individual.
 */
package net.quarotro.android.corporate.repository.declaration.network.response

import net.quarotro.android.corporate.repository.declaration.model.CorporateOrganizationValidityModel
import org.junit.Assert.assertEquals
import org.junit.Test

/** The server's verdict on an organisation number as the registration form reads it. */
class CorporateOrganizationValidityMapperTest {

    @Test
    fun anOrganisationWithoutARefusalReasonIsConfirmed() {
        // All fields null: confirmed, not refused, and no texts, action or type.
        assertEquals(CorporateOrganizationValidityModel(true, false, null, null, null, null),
            CorporateOrganizationValidityResponse(null, null, null, null, null).toOrganizationValidityModel())
    }

    @Test
    fun aRefusedOrganisationKeepsItsAlertActionAndType() {
        // The response's order is reason, flag, alert, action and type, while the model reads its
        // alert before the reason.
        val model = CorporateOrganizationValidityResponse("Sole trader", true, "Not a company",
            CorporateOrganizationValidityResponse.ActionInfo("quarotro://navigate/private", "Use a private account", "LINK"), "Individual")
            .toOrganizationValidityModel()
        assertEquals(CorporateOrganizationValidityModel(false, true, "Not a company", "Sole trader",
            CorporateOrganizationValidityModel.OrganizationDetails("quarotro://navigate/private", "Use a private account", "LINK"),
            CorporateOrganizationValidityModel.Type.Individual), model)
        // A reason alone, with the flag null, still denies confirmation; the flag maps to false.
        assertEquals(CorporateOrganizationValidityModel(false, false, null, "Closed", null, null),
            CorporateOrganizationValidityResponse("Closed", null, null, null, null).toOrganizationValidityModel())
    }
}
