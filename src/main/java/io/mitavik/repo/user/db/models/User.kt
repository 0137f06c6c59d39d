/*
 * Immutable user value whose equality and copy come from its three properties.
 */
package io.mitavik.repo.user.db.models

import io.mitavik.repo.user.shared.models.AccountType

data class User(
    val email: String,
    val accountType: AccountType,
    val isSuspended: Boolean
)
