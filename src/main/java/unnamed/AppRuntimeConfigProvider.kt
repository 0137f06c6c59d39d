package unnamed

import net.quarotro.android.RuntimeConfiguration

class AppRuntimeConfigProvider : ContextSupplier {
    companion object {
        /**
         * The first argument is 10 * 1024 * 1024 = 10,485,760 bytes; configBehaviour is not read
         * here. The system property app.server.url, when set, is the base URL of both realms (the
         * start command and the tests point it at the stand-in server).
         */
        @JvmStatic
        fun createRuntimeConfiguration(configBehaviour: KeyValueStore): RuntimeConfiguration = RuntimeConfiguration(
            10 * 1024 * 1024L,
            System.getProperty("app.server.url") ?: "https://app-bff.usa.example",
            System.getProperty("app.server.url") ?: "https://app-bff.australia.example",
            "APP_KEY_PLACEHOLDER_1",
            "APP_KEY_PLACEHOLDER_2",
            "PARTNER_KEY_PLACEHOLDER",
        )
    }
}
