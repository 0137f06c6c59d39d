/*
 * Wraps an Adyen checkout AnalyticsManager so it can be passed as one value.
 */
package unnamed

import com.adyen.checkout.components.core.internal.analytics.AnalyticsManager

class AnalyticsManagerHolder(val analyticsManager: AnalyticsManager)
