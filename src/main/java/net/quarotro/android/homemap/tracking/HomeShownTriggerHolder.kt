/*
 * Keeps a HomeShownTrigger.Factory inside a ViewModel across configuration changes.
 */
package net.quarotro.android.homemap.tracking

import androidx.lifecycle.ViewModel

class HomeShownTriggerHolder(val factory: HomeShownTrigger.Factory) : ViewModel()
