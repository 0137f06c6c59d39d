package unnamed

class NavArgumentConfig2 : Function1<NavArgumentBuilder2, Unit> {
    override fun invoke(builder: NavArgumentBuilder2) {
        // Every argument configured by this builder gets the same shared type.
        builder.type = NavArgumentTypes.argumentType
    }
}
