package unnamed

import androidx.lifecycle.ViewModel

/**
 * View model exposing the charging repository, so that the update charging flow's navigation finds
 * the ongoing charging it opens for.
 */
class ChargingRepoHolder(val chargingRepo: ChargingRepo) : ViewModel()
