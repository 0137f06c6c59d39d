/*
 * Maps AccountType to its ordinal Int and back, so reordering enum constants changes decoded
 * values.
 */
package io.mitavik.repo.user.db.converters

import io.mitavik.repo.user.shared.models.AccountType

class AccountTypeConverter {

    fun fromAccountType(value: AccountType): Int = value.ordinal

    fun toAccountType(ordinal: Int): AccountType = AccountType.values()[ordinal]
}
