/*
 * Maps an organization search response to its model, turning each company's id into code; a null
 * company list stays null, not empty.
 */
package net.quarotro.android.corporate.repository.declaration.network.response

import unnamed.CorporateOrganizationQueryModel

fun CorporateOrganizationQueryResponse.toOrganizationQueryModel(): CorporateOrganizationQueryModel {
    return CorporateOrganizationQueryModel(
        companies = companies?.map { org ->
            CorporateOrganizationQueryModel.Organization(
                code = org.id,
                name = org.name
        ) }
    )
}
