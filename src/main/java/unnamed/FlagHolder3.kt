/*
 * ViewModel that keeps one FeatureFlag, so the flag survives configuration changes along with its
 * owner.
 */
package unnamed

import androidx.lifecycle.ViewModel

class FlagHolder3(val flag: FeatureFlag): ViewModel()
