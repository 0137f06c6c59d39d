package unnamed

import io.mitavik.configstore.models.Category
import io.mitavik.configstore.models.Domain

/**
 * Boolean flags of the config store that the start-up code reads by constant name.
 */
enum class ConfigFlag(
    override val key: String,
    override val title: String,
    override val subtitle: String,
    override val category: Category,
    override val domain: Domain
) : AnalyticsEvent {
    APPSFLYER_ENABLED("appsflyer_enabled", "AppsFlyer enabled", "Hand the signed-in user's id to AppsFlyer", Category.CRM, Domain.PLATFORM)
}
