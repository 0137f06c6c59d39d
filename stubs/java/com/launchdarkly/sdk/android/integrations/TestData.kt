// Stand-in for TestData of the LaunchDarkly Android client SDK (not served by Maven Central): a data source that
// gives the clients using it the flag values set up in the app or a test.
package com.launchdarkly.sdk.android.integrations

import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.LDValueType
import com.launchdarkly.sdk.android.LDClient
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class TestData private constructor() {
    private val values = ConcurrentHashMap<String, LDValue>()
    private val clients = CopyOnWriteArrayList<LDClient>()

    fun flag(key: String): FlagBuilder = FlagBuilder(key, values[key] ?: LDValue.of(true))

    fun update(flag: FlagBuilder): TestData {
        values[flag.key] = flag.value
        clients.forEach { it.upsert(mapOf(flag.key to flag.value)) }
        return this
    }

    internal fun attach(client: LDClient) {
        clients.add(client)
        client.upsert(HashMap(values))
    }

    class FlagBuilder internal constructor(val key: String, internal var value: LDValue) {
        fun booleanFlag(): FlagBuilder = apply { if (value.type != LDValueType.BOOLEAN) value = LDValue.of(true) }
        fun variationForAll(variation: Boolean): FlagBuilder = apply { value = LDValue.of(variation) }
        fun valueForAll(value: LDValue): FlagBuilder = apply { this.value = value }
    }

    companion object {
        @JvmStatic
        fun dataSource(): TestData = TestData()
    }
}
