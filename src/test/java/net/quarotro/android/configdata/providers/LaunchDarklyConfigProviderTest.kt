/*
 * Constructs the app's LaunchDarklyConfigProvider by reflection around a proxy client, then checks
 * what it writes into a real FeatureFlagListProvider and which experiment assignments it
 * dispatches. The client serves allFlags from a test lambda and boolVariationDetail from a map,
 * throwing for any key missing from that map, so each test chooses which evaluations fail. The
 * assertions follow `load` directly, so the flags are read and reported during construction.
 */
package net.quarotro.android.configdata.providers

import com.launchdarkly.sdk.EvaluationDetail
import com.launchdarkly.sdk.EvaluationReason
import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.android.LDClientInterface
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import unnamed.Dispatcher3
import unnamed.ExperimentAssignment
import unnamed.FeatureFlagListProvider
import unnamed.LaunchDarklyContextProvider

/** The feature flags loaded at start, and the experiments they report. */
class LaunchDarklyConfigProviderTest {

    /**
     * A real store shared across the test; the last test seeds it before loading.
     */
    private val flagList = FeatureFlagListProvider()
    private val dispatched = mutableListOf<ExperimentAssignment>()
    /**
     * Each dispatched assignment is appended to `dispatched`; getChannel wraps that same list in a
     * new flow on every call.
     */
    private val experiments = object : Dispatcher3 {
        override fun getChannel(): StateFlow<List<ExperimentAssignment>> = MutableStateFlow(dispatched)
        override fun dispatch(assignment: ExperimentAssignment) { dispatched += assignment }
    }

    private fun load(allFlags: () -> Map<String, LDValue>, details: Map<String, EvaluationDetail<Boolean>>) {
        // Only allFlags, boolVariationDetail and registerAllFlagsListener are answered; any other
        // client method throws UnsupportedOperationException naming it.
        val client = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LDClientInterface::class.java)) { _, method, args ->
            when (method.name) {
                "allFlags" -> allFlags()
                "boolVariationDetail" -> details[args[0]] ?: throw IllegalStateException("evaluation failed")
                "registerAllFlagsListener" -> null
                else -> throw UnsupportedOperationException(method.name)
            }
        } as LDClientInterface
        // Every call to the context provider throws.
        val contexts = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LaunchDarklyContextProvider::class.java)) { _, method, _ ->
            throw UnsupportedOperationException(method.name)
        } as LaunchDarklyContextProvider
        // The provider is internal to the app module, which the Maven test compile does not see into.
        Class.forName("net.quarotro.android.configdata.providers.LaunchDarklyConfigProvider").declaredConstructors.single()
            .newInstance(client, experiments, contexts, flagList)
    }

    @Test
    fun onlyBooleanFlagsAreKeptAndOnlyExperimentEvaluationsAreReported() {
        // Two boolean flags, a string one and a number one. Only "a" and "b" have evaluation
        // details: fallthrough's argument is the in-experiment marker, true for "a" with variation
        // 1 and false for "b" with variation 0.
        load(
            { mapOf("a" to LDValue.of(true), "b" to LDValue.of(false), "s" to LDValue.of("on"), "n" to LDValue.of(1)) },
            mapOf(
                "a" to EvaluationDetail.fromValue(true, 1, EvaluationReason.fallthrough(true)),
                "b" to EvaluationDetail.fromValue(false, 0, EvaluationReason.fallthrough(false)),
            ),
        )
        // The string and number flags are dropped.
        assertEquals(mapOf("a" to true, "b" to false), flagList.all())
        // "b" is left out because its evaluation is not part of an experiment.
        assertEquals(listOf(ExperimentAssignment("a", 1)), dispatched)
    }

    @Test
    fun aFlagWhoseEvaluationFailsStillLeavesTheOthersLoaded() {
        // "broken" has no detail, so evaluating it throws. "c" matched rule 0 ("r") inside an
        // experiment with variation 2.
        load(
            { mapOf("broken" to LDValue.of(true), "c" to LDValue.of(true)) },
            mapOf("c" to EvaluationDetail.fromValue(true, 2, EvaluationReason.ruleMatch(0, "r", true))),
        )
        // The failed evaluation does not remove "broken"; its value comes from allFlags.
        assertEquals(mapOf("broken" to true, "c" to true), flagList.all())
        assertEquals(listOf(ExperimentAssignment("c", 2)), dispatched)
    }

    @Test
    fun whenTheFlagsCannotBeReadTheEarlierOnesStay() {
        flagList.update(mapOf("earlier" to true))
        // Reading all flags throws here, before any evaluation takes place.
        load({ throw IllegalStateException("client closed") }, emptyMap())
        // The seeded map survives, so a failed read does not clear the store.
        assertEquals(mapOf("earlier" to true), flagList.all())
    }
}
