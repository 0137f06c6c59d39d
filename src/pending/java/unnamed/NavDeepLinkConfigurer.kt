package unnamed

class NavDeepLinkConfigurer(val provider: SessionStore) : (TypeConverterRegistry) -> Unit {
    override fun invoke(builder: TypeConverterRegistry) {
        // The session id is read at each invocation, not when the configurer is created.
        builder.title = provider.getSessionId()
    }
}
