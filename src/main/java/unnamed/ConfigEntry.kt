/*
 * Common read-only shape for configuration entries: key, domain, category, title and subtitle.
 */
package unnamed

import io.mitavik.configstore.models.Category
import io.mitavik.configstore.models.Domain

/**
 * Entity representing a configuration element.
 */
sealed interface ConfigEntry {
    val key: String
    val domain: Domain
    val category: Category
    val title: String
    val subtitle: String
}
