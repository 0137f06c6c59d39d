package unnamed

/**
 * topBarrier is only a constructor parameter and is not kept as a property.
 */
class BarrierCell(
    topBarrier: ConstraintScope.HorizontalAnchor,
    val bottomBarrier: ConstraintScope.HorizontalAnchor,
    val cell: ArrayList<*>
)
