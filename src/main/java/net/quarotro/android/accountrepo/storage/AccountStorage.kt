package net.quarotro.android.accountrepo.storage

import kotlinx.coroutines.flow.Flow

/**
 * The account id selected for each category, kept across restarts.
 */
interface AccountStorage {
    val selectedAccounts: Flow<Map<SelectedAccountCategory, String>>

    suspend fun setSelectedAccountID(category: SelectedAccountCategory, id: String)

    enum class SelectedAccountCategory {
        PARKING,
        CHARGING,
    }
}
