package unnamed

class ComposableContentWrapper8(
    val content: Function3<RouteEntry, androidx.compose.runtime.Composer, Int, Unit>
) : Function4<NavBackStackEntry3, RouteEntry, androidx.compose.runtime.Composer, Int, Unit> {
    /**
     * Drops entry and passes only backStackEntry to content. For example, changed 0x30 shifted
     * right 3 and masked with 0xe gives 0x6.
     */
    override fun invoke(
        entry: NavBackStackEntry3,
        backStackEntry: RouteEntry,
        composer: androidx.compose.runtime.Composer,
        changed: Int
    ) {
        // Shifts the changed flags so they line up with the content's parameters.
        content.invoke(backStackEntry, composer, (changed shr 3) and 0xe)
    }
}
