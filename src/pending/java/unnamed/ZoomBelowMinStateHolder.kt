package unnamed

/**
 * nextUseCase is only a constructor parameter and is not kept as a property.
 */
class ZoomBelowMinStateHolder(
    nextUseCase: NextUseCase,
    val zoomBelowMinState: ValueHolder5,
)
