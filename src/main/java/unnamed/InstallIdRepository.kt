package unnamed

import java.util.UUID

/**
 * This repository is used to store the installation ID and the secure installation ID.
 */
class InstallIdRepository(
    private val local: KeyValueStore2
) : KeyValueStore3 {
    /**
     * This function stores the installation ID and the secure installation ID
     * in the local storage.
     */
    override fun put(installId: String, secureInstallId: String) {
        // Both IDs are written together, overwriting any previously generated values.
        local.putString("ep-app-install-id", installId)
        local.putString("ep-app-secure-install-id", secureInstallId)
    }

    /**
     * This function retrieves the secure installation ID
     * from the local storage.
     * If the ID is not present, it generates a new one and stores it.
     */
    override val key: String get() {
        // An empty string is treated as absent, so a stored empty value is replaced by a fresh
        // UUID.
        var data = local.getString("ep-app-secure-install-id")
        if (data.isEmpty()) {
            data = UUID.randomUUID().toString()
            // Persisted immediately so later calls return the same ID instead of generating a new
            // one.
            local.putString("ep-app-secure-install-id", data)
        }
        return data
    }

    /**
     * This function retrieves the installation ID from the local storage.
     * If the ID is not present, it generates a new one and stores it.
     */
    override val value: String get() {
        // Same empty-means-missing rule as the secure ID, under its own storage key.
        var data = local.getString("ep-app-install-id")
        if (data.isEmpty()) {
            data = UUID.randomUUID().toString()
            local.putString("ep-app-install-id", data)
        }
        return data
    }
}
