package unnamed

/**
 * Holds one AppContext for whoever is given this holder.
 */
class ContextHolder4(
    val context: AppContext,
)
