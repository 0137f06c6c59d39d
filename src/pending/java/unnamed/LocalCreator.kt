package unnamed

object LocalCreator : Provider3 {
    /**
     * Builds a new InstallIdRepository backed by local on every call.
     */
    @JvmStatic
    fun createLocal(module: EmptyComposable, local: KeyValueStore2): InstallIdRepository =
        InstallIdRepository(local)
}
