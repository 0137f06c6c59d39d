/*
 * Tests two helpers for the camera park (ANPR) switch. findAccountByParkingUserId reads an
 * AccountStore's accountsFlow and picks the account with the given parking user id.
 * updateCameraPark sends the car through CarRepository.editCar with the account's id and the new
 * flag. It then calls the save callback with the returned car or the failure callback. Both
 * collaborators are dynamic proxies that fail the test on any other method.
 */
package net.quarotro.android.camerapark.helpers

import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import net.quarotro.android.carrepo.api.dto.AdditionalCarProperty
import net.quarotro.android.carrepo.api.dto.Car
import net.quarotro.android.epclient.web.data.Account
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import unnamed.AccountStore
import unnamed.CarRepository
import unnamed.toDomainCar

/** The camera park (ANPR) switch of a vehicle: whose account it is, and what the vehicle is saved with. */
class HelperFunctionsKtTest {

    private val car = Car(licenseNumber = "ABC123", carCountryCode = "SE", nickName = "Work",
        anpr = AdditionalCarProperty(parkingUserId = 1L, enable = false))

    /**
     * Only accountsFlow is allowed; it returns a StateFlow that already holds the given accounts,
     * so the lookup can read it at once.
     */
    private fun accounts(vararg accounts: Account) = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AccountStore::class.java)) { _, m, _ ->
        if (m.name == "accountsFlow") MutableStateFlow(accounts.toList()) else throw AssertionError("${m.name} called")
    } as AccountStore

    @Test
    fun theAccountIsFoundByItsParkingUserIdAndAnUnknownOrMissingIdGivesTheEmptyAccount() {
        val anna = Account(parkingUserId = 7L, name = "Anna")
        assertSame(anna, findAccountByParkingUserId(7L, accounts(Account(parkingUserId = 3L), anna)))
        assertSame(Account.EMPTY, findAccountByParkingUserId(8L, accounts(anna)))
        // An account whose id is 0 is still not found for 0, so 0 counts as no id and gives EMPTY.
        assertSame(Account.EMPTY, findAccountByParkingUserId(0L, accounts(Account(parkingUserId = 0L))))
    }

    /**
     * Records the arguments sent to editCar, the car handed to the save callback, and how often
     * the failure callback ran.
     */
    private class Outcome(val sent: MutableList<List<Any?>> = mutableListOf(), var saved: Car? = null, var failed: Int = 0)

    private fun update(enable: Boolean, answer: (List<Any?>) -> Any): Outcome {
        val outcome = Outcome()
        val repo = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CarRepository::class.java)) { _, m, args ->
            if (m.name != "editCar") throw AssertionError("${m.name} called")
            // editCar is a suspend function, so its last argument is the Continuation; dropping it
            // leaves the real arguments, which are recorded and passed to answer.
            args.dropLast(1).also { outcome.sent += it }.let(answer)
        } as CarRepository
        runBlocking {
            updateCameraPark(enable, car, Account(parkingUserId = 42L), { outcome.saved = it }, { outcome.failed++ }, repo)
        }
        return outcome
    }

    @Test
    fun theCarIsSavedWithTheAccountsAnprFlagAndTheSavedCarIsHandedBack() {
        // it[3] is the domain car that was sent, so the repository hands back exactly what it got.
        val outcome = update(true) { CarRepository.Result.Success((it[3] as net.quarotro.android.carrepo.models.Car)) }
        val expected = car.copy(anpr = AdditionalCarProperty(parkingUserId = 42L, enable = true))
        // The arguments are plate, country, a null third argument and the domain car; the
        // account's id 42 replaces the car's 1, and enable becomes true.
        assertEquals(listOf("ABC123", "SE", null, expected.toDomainCar()), outcome.sent.single())
        assertEquals(true, outcome.saved?.isAnpr)
        assertEquals(0, outcome.failed)
    }

    @Test
    fun aRefusedOrFailingSaveReportsAFailureOnce() {
        // An Error with no exception and an exception thrown by editCar each count as one failure
        // and no save.
        val refused = update(false) { CarRepository.Result.Error<net.quarotro.android.carrepo.models.Car>(null) }
        assertEquals(1, refused.failed)
        assertEquals(null, refused.saved)
        val thrown = update(false) { throw IllegalStateException("offline") }
        assertEquals(1, thrown.failed)
        assertEquals(null, thrown.saved)
    }
}
