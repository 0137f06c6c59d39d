package unnamed

/**
 * Provides configuration values and whether the feature is enabled.
 */
interface ConfigValueReader {
  fun getIntValue(): kotlin.Int?
  fun getDoubleValue(): kotlin.Double?
  fun getBooleanValue(): kotlin.Boolean?
  fun isEnabled(): kotlin.Boolean
  /**
   * Suspends while it works out a value for the given session configs.
   */
  suspend fun resolve(session: SessionConfigs): kotlin.Any
}
