package net.quarotro.android.configdata.di

import com.launchdarkly.sdk.android.LDConfig
import com.launchdarkly.sdk.android.integrations.TestData

/**
 * Provides the LaunchDarkly client's configuration; its flag values come from the given data
 * source.
 */
object LaunchDarklyModule {
    @JvmStatic
    fun provideLDConfig(dataSource: TestData): LDConfig =
        LDConfig.Builder().dataSource(dataSource).build()
}
