/*
 * Defines a semantics property key and a delegated extension property that stores a
 * DesignInfoProvider in a node's semantics.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.DesignInfoProvider

internal val designInfoProviderKey: SemanticsPropertyKey<DesignInfoProvider> =
    SemanticsPropertyKey("DesignInfoProvider")
var SemanticsPropertyReceiver.designInfoProvider by designInfoProviderKey
