/*
 * Feeds stored token pairs to StateFactoryImpl.createTokenState and checks the AuthState it
 * builds. Hand-written PaymentStateSource migrators and a TokenSaver that records what it is given
 * surround the factory. When an access token is stored, its JWT payload alone decides the result.
 * When it is absent, migrators are filtered by brand and tried in order of count until one yields
 * a token, which is then saved. Migration is attempted at most once per factory.
 */
package net.quarotro.android.jwt

import com.google.common.collect.ImmutableSet
import java.util.Base64
import kotlinx.coroutines.runBlocking
import net.quarotro.android.jwt.data.TokenStorageObject
import net.quarotro.mobile.one_app_brand.OneAppBrand
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.BrandProvider
import unnamed.MigratorSpec
import unnamed.ParkingPermitInfo
import unnamed.PaymentStateSource

/** The rules that turn the stored tokens into the signed-in state (JWT decoding needs Android's Base64). */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class StateFactoryImplTest {

    /**
     * Every token the factory hands to the saver, in order.
     */
    private val saved = mutableListOf<ParkingPermitInfo>()
    private val saver = object : StateFactoryImpl.TokenSaver {
        override suspend fun save(token: ParkingPermitInfo) { saved += token }
    }
    /**
     * The brand the factory compares with MigratorSpec.Single entries.
     */
    private val brand = object : BrandProvider {
        override fun getBrand() = OneAppBrand.Quarotro
        override fun getBrandName() = "Quarotro"
        override val appVersionName = "1"
        override val appVersionCode = 1
    }

    /**
     * Joins the URL-safe, unpadded Base64 of a fixed header and of the given payload with dots,
     * followed by a fixed third segment.
     */
    private fun jwt(payload: String): String {
        val enc = Base64.getUrlEncoder().withoutPadding()
        return enc.encodeToString("""{"alg":"HS256","typ":"JWT"}""".toByteArray()) + "." +
            enc.encodeToString(payload.toByteArray()) + ".c2ln"
    }

    /**
     * Its spec and count decide whether and in what order it is tried; loads counts each load
     * call, and token can be changed between calls.
     */
    private class Migrator(override val source: MigratorSpec, override val count: Int, var token: ParkingPermitInfo?) : PaymentStateSource {
        var loads = 0
        override suspend fun load(): ParkingPermitInfo? { loads++; return token }
    }

    /**
     * Title, subtitle and description carry distinct strings derived from name, so a test can tell
     * which migrator's token won.
     */
    private fun token(name: String) = object : ParkingPermitInfo {
        override fun getTitle() = name
        override fun getSubtitle() = "refresh-$name"
        override fun isEnabled() = false
        override fun getDescription() = "access-$name"
    }

    @Test
    fun storedTokenPairWithAnSsoUserIdIsSignedIn() = runBlocking {
        val factory = StateFactoryImpl(saver, ImmutableSet.of(), brand)
        // A payload with ssoUserId gives Authenticated, with that id as the token title and the
        // stored refresh token as the subtitle.
        val state = factory.createTokenState(TokenStorageObject(jwt("""{"ssoUserId":"sso-7"}"""), "refresh-7"))
        assertTrue(state is AuthState.Authenticated)
        val tokens = (state as AuthState.Authenticated).tokens
        assertEquals("sso-7", tokens.title)
        assertEquals("refresh-7", tokens.subtitle)
    }

    @Test
    fun storedTokenWithoutSsoUserIdOrUndecodableCountsAsSignedOut() = runBlocking {
        val migrator = Migrator(MigratorSpec.All, 0, token("legacy"))
        val factory = StateFactoryImpl(saver, ImmutableSet.of(migrator), brand)
        // A decodable token without ssoUserId and a string that is not a JWT both give
        // UnAuthenticated.
        assertEquals(AuthState.UnAuthenticated, factory.createTokenState(TokenStorageObject(jwt("""{"sub":"x"}"""), "r")))
        assertEquals(AuthState.UnAuthenticated, factory.createTokenState(TokenStorageObject("not-a-jwt", "r")))
        // A stored pair never falls back to migration.
        assertEquals(0, migrator.loads)
    }

    @Test
    fun withoutAStoredPairTheFirstMigratorByCountForThisBrandSignsInAndIsSaved() = runBlocking {
        // Counts are 5, 0, 1 and 2. The Single spec for another brand is skipped without loading.
        // Of the rest, empty (1) loads and gives null, thisBrand (2) gives a token, and other (5)
        // is never loaded.
        val other = Migrator(MigratorSpec.All, 5, token("later"))
        val otherBrand = Migrator(MigratorSpec.Single(OneAppBrand.Pmnl), 0, token("other-brand"))
        val empty = Migrator(MigratorSpec.All, 1, null)
        val thisBrand = Migrator(MigratorSpec.Single(OneAppBrand.Quarotro), 2, token("this-brand"))
        val factory = StateFactoryImpl(saver, ImmutableSet.of(other, otherBrand, empty, thisBrand), brand)

        // Only a refresh token is stored, with no access token, which is enough to go to
        // migration.
        val state = factory.createTokenState(TokenStorageObject(null, "refresh-only"))

        // The migrated token becomes the state and is passed to the saver exactly once.
        assertEquals("this-brand", ((state as AuthState.Authenticated).tokens).title)
        assertEquals(listOf("this-brand"), saved.map { it.title })
        assertEquals(0, otherBrand.loads)
        assertEquals(1, empty.loads)
        assertEquals(0, other.loads)
    }

    @Test
    fun migrationIsTriedOnlyOnce() = runBlocking {
        val migrator = Migrator(MigratorSpec.All, 0, null)
        val factory = StateFactoryImpl(saver, ImmutableSet.of(migrator), brand)
        // Neither token is stored and the migrator gives null, so the result is UnAuthenticated.
        assertEquals(AuthState.UnAuthenticated, factory.createTokenState(TokenStorageObject(null, null)))
        // Giving the migrator a token afterwards changes nothing: the second call does not load
        // again, so loads stays 1 and nothing is saved.
        migrator.token = token("late")
        assertEquals(AuthState.UnAuthenticated, factory.createTokenState(TokenStorageObject(null, null)))
        assertEquals(1, migrator.loads)
        assertTrue(saved.isEmpty())
    }
}
