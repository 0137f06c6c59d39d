/*
 * Keeps one shared set of registered flag fields, and each registration merges new fields into it
 * under a lock.
 */
package com.mitavik.configstore

import com.mitavik.configstore.models.Field

object FeatureFlagContainer {

    var featureFlags: HashSet<Field> = HashSet()
        private set

    fun registerFlags(fields: HashSet<Field>) {
        synchronized(this) {
            // Builds a new union set and swaps the reference instead of adding in place, so
            // duplicates collapse by equality.
            featureFlags = HashSet(fields + featureFlags)
        }
    }
}
