/*
 * Checks FeatureAllowlist, which is built over a KeyValueStore and then invoked as a function on
 * an area id. The store is a dynamic proxy whose answer depends on the pilotOn field. A test can
 * switch the flag off before calling, and all three tests use the same proxy.
 */
package unnamed

import java.lang.reflect.Proxy
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Which parking areas may start the exit beacon scan (the gated ANPR beacon pilot). */
class FeatureAllowlistTest {

    /**
     * Read by the proxy on each call, so changing it takes effect for later checks.
     */
    private var pilotOn = true
    /**
     * Answers hasFlag with true only for the beacon pilot flag while pilotOn holds, and returns
     * null for any other method.
     */
    private val flags = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(KeyValueStore::class.java)) { _, m, args ->
        if (m.name == "hasFlag") pilotOn && args[0] == BaseFeatureFlag.OffStreetBeaconPilotEnabled else null
    } as KeyValueStore

    @Test
    fun theListedPilotAreasMayScanWhileThePilotFlagIsOn() {
        assertTrue(FeatureAllowlist(flags)(160002L))
        assertTrue(FeatureAllowlist(flags)(3935L))
    }

    @Test
    fun noAreaMayScanWhileThePilotFlagIsOff() {
        pilotOn = false
        assertFalse(FeatureAllowlist(flags)(160002L))
        assertFalse(FeatureAllowlist(flags)(3935L))
    }

    @Test
    fun anUnlistedMissingZeroOrNegativeAreaMayNotScan() {
        // Null, zero and the negated value of a listed id are all refused, like an id that is
        // simply not on the list.
        for (id in listOf(3936L, null, 0L, -3935L)) assertFalse("$id", FeatureAllowlist(flags)(id))
    }
}
