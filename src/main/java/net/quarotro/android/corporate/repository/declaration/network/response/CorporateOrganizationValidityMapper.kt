/*
 * Builds the organization validity model: the organization counts as confirmed exactly when no
 * reason is given, and a missing showAlert becomes false.
 */
package net.quarotro.android.corporate.repository.declaration.network.response

import net.quarotro.android.corporate.repository.declaration.model.CorporateOrganizationValidityModel

/**
 * The type string must equal a constant name exactly, case included; a missing or unmatched type
 * yields null.
 */
fun CorporateOrganizationValidityResponse.toOrganizationValidityModel() = CorporateOrganizationValidityModel(
    isConfirmed = reason == null,
    showAlert = showAlert ?: false,
    title = title,
    reason = reason,
    actionInfo = actionInfo?.let {
        CorporateOrganizationValidityModel.OrganizationDetails(
            action = it.action,
            actionLabel = it.actionLabel,
            type = it.type,
        )
    },
    type = type?.let { name -> CorporateOrganizationValidityModel.Type.values().firstOrNull { it.name == name } }
)
