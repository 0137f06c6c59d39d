package unnamed

/**
 * Sets flag b on the navigation options builder.
 */
class SingleTopNavigationOptions : Function1<g6c, Unit> {
    override fun invoke(optionsBuilder: g6c) {
        optionsBuilder.b = true
    }
}
