package unnamed

/**
 * The plug an ongoing charging runs at, as the update charging flow reads it: [selectedAreaId], the
 * plug's id the price calls name; [useEstimate], whether the plug's price can be estimated for an
 * end time (else its tariff is shown); [isEnabled], whether parking is included in the charging
 * (the update page's isSEDAArea, its update button's parking-included label).
 */
class SessionConfig(
    val selectedAreaId: Long?,
    val useEstimate: Boolean,
    val isEnabled: Boolean,
)
