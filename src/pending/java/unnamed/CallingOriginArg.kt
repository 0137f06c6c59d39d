package unnamed

object CallingOriginArg {
    /**
     * Registers the "callingOrigin" navigation argument with its config.
     */
    val callingOriginKey = navArgKey("callingOrigin", CallingOriginArgumentConfig())
}
