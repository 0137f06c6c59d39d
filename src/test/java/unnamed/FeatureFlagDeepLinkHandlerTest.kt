/*
 * Checks FeatureFlagDeepLinkHandler under Robolectric, which supplies the Uri parsing. The handler
 * gets a proxy store that records each write as a line of text, and a set of three known entries:
 * a boolean flag, a text field and a number field. For each link, open clears the record, passes
 * the link to handleUri and returns a copy. Each test compares that list, in order, with the
 * writes it expects.
 */
package unnamed

import android.app.Application
import android.net.Uri
import com.google.common.collect.ImmutableSet
import java.lang.reflect.Proxy
import net.quarotro.android.configdata.models.CoreFeatureFlags
import net.quarotro.android.configdata.models.CoreStringFields
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The quarotro://flag, flags and channels links that override the config store (test builds, QA links). */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class FeatureFlagDeepLinkHandlerTest {

    private val written = mutableListOf<String>()
    /**
     * Every store method the handler may call appends a line describing the write. Any other call
     * throws UnsupportedOperationException, so the tests fail if the handler uses the store in any
     * other way.
     */
    private val store = Proxy.newProxyInstance(KeyValueStore::class.java.classLoader, arrayOf(KeyValueStore::class.java)) { _, method, args ->
        when (method.name) {
            "setEnabled" -> written += "flag ${(args[0] as ConfigEntry).key}=${args[1]}"
            "setCount" -> written += "count ${(args[0] as ConfigEntry).key}=${args[1]}"
            "putValue" -> written += "text ${(args[0] as ConfigEntry).key}=${args[1]}"
            "putString" -> written += "channel ${args[0]} until ${args[1]}"
            else -> throw UnsupportedOperationException(method.name)
        }
        // Every recorded call returns null.
        null
    } as KeyValueStore

    private val flag = CoreFeatureFlags.UseLocalEnvironment
    private val text = CoreStringFields.BusinessProductPackageRevampV2EUExperimentVariant
    private val number = BeaconActivationDelayFeature.OffStreetBeaconActivationDelay
    /**
     * Only keys in this set are known to the handler, so any other key is ignored.
     */
    private val handler = FeatureFlagDeepLinkHandler(store, ImmutableSet.of<ConfigEntry>(flag, text, number))

    private fun open(link: String): List<String> {
        written.clear()
        handler.handleUri(Uri.parse(link))
        // A copy is returned so that a later open, which clears the record, cannot change an
        // earlier result.
        return written.toList()
    }

    @Test
    fun aFlagLinkSwitchesABooleanFlagByItsTrueOrFalseStateInAnyCase() {
        // The state word is read whatever its case.
        assertEquals(listOf("flag ${flag.key}=true"), open("quarotro://flag/${flag.key}/TRUE"))
        assertEquals(listOf("flag ${flag.key}=false"), open("quarotro://flag/${flag.key}/False"))
    }

    @Test
    fun aFlagsLinkAppliesEachParameterByItsFieldsType() {
        // Each parameter is applied according to its entry's type, in query order. The flag goes
        // through setEnabled, the text through putValue and the number through setCount.
        assertEquals(listOf("flag ${flag.key}=true", "text ${text.key}=variant-b", "count ${number.key}=15"),
            open("quarotro://flags?${flag.key}=true&${text.key}=variant-b&${number.key}=15"))
    }

    @Test
    fun anUnknownFieldAStateNotFittingItsTypeOrAMissingStateChangesNothing() {
        // An unknown key writes nothing, and so does a state that doesn't fit its entry: "yes" for
        // a boolean or "soon" for a number. A missing state also writes nothing.
        assertEquals(emptyList<String>(), open("quarotro://flag/no_such_flag/true"))
        assertEquals(emptyList<String>(), open("quarotro://flag/${flag.key}/yes"))
        assertEquals(emptyList<String>(), open("quarotro://flag/${number.key}/soon"))
        assertEquals(emptyList<String>(), open("quarotro://flag/${flag.key}"))
    }

    @Test
    fun aChannelsLinkEnablesEachNamedChannelUntilItsExpiryDate() {
        // The enabled value is a JSON array, and the number 7 in it is skipped. Each string in the
        // array gets its own putString, with the expires value passed on as given.
        assertEquals(listOf("channel beta until 20270131", "channel qa until 20270131"),
            open("quarotro://channels?enabled=" + Uri.encode("[\"beta\",7,\"qa\"]") + "&expires=20270131"))
    }

    @Test
    fun aChannelsLinkWithAnUnreadableDateOrChannelListChangesNothing() {
        // A non-numeric expiry writes nothing, and so does an enabled value that is not a JSON
        // array.
        assertEquals(emptyList<String>(), open("quarotro://channels?expires=tomorrow&enabled=" + Uri.encode("[\"beta\"]")))
        assertEquals(emptyList<String>(), open("quarotro://channels?expires=20270131&enabled=beta"))
    }
}
