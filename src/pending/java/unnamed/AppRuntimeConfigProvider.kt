package unnamed

import net.quarotro.android.RuntimeConfiguration

class AppRuntimeConfigProvider : ContextSupplier {
    companion object {
        /**
         * The first argument is 10 * 1024 * 1024 = 10,485,760 bytes; configBehaviour is not read
         * here.
         */
        @JvmStatic
        fun createRuntimeConfiguration(configBehaviour: KeyValueStore): RuntimeConfiguration = RuntimeConfiguration(
            10 * 1024 * 1024L,
            "https://app-bff.usa.example",
            "https://app-bff.australia.example",
            "APP_KEY_PLACEHOLDER_1",
            "APP_KEY_PLACEHOLDER_2",
            "PARTNER_KEY_PLACEHOLDER",
        )
    }
}
