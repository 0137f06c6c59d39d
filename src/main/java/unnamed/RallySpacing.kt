package unnamed

/**
 * The rally spacing tokens as the design catalogue's screens read them (`spacing.screen.horizontal`,
 * `RallySpacing.screen.horizontal`): the screen's horizontal inset, which is [RallyDimens.spacing]
 * (16 dp from the screen edges).
 */
object RallySpacing {
    val screen: RallyDimens.Spacing = RallyDimens.spacing
}

/** The same tokens under the name the catalogue's list imports. */
val spacing = RallySpacing
