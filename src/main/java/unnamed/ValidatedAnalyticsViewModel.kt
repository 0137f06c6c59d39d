/*
 * ViewModel that only holds a feature allowlist and an analytics reporter.
 */
package unnamed

import androidx.lifecycle.ViewModel

public class ValidatedAnalyticsViewModel(
    public val validator: FeatureAllowlist,
    public val analytics: AnalyticsReporter,
) : ViewModel()
