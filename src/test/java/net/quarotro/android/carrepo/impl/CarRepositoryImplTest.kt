/*
 * Tests CarRepositoryImpl against proxy collaborators. CarRepoApi answers from the updateAnswer
 * and listAnswer lambdas a test sets, KeyValueStore2 keeps one stored plate, and the converter
 * decodes error bodies into ApiHttpError with Moshi. updateCarList seeds vehiclesFlow. editCar,
 * addCar and deleteVehicle then call the API and either replace the list or return an Error and
 * leave the list unchanged. The stored plate decides which car resolveActiveCar and
 * selectedVehicleFlow point at.
 */
package net.quarotro.android.carrepo.impl

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.squareup.moshi.Moshi
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import net.quarotro.android.carrepo.api.dto.ApiHttpError
import net.quarotro.android.carrepo.models.B2bCarBasedPricingException
import net.quarotro.android.carrepo.models.Car
import net.quarotro.android.carrepo.models.CarBlacklisted
import net.quarotro.android.carrepo.models.CouldNotEditCarWithOngoingParking
import net.quarotro.android.carrepo.models.ErrorBodyCannotBeParsed
import net.quarotro.android.carrepo.models.MaxAllowedCarsReached
import net.quarotro.android.carrepo.models.OtherUnsuccessfulHttpResponse
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import retrofit2.Converter
import retrofit2.Response
import unnamed.CarRepoApi
import unnamed.CarRepository
import unnamed.CrashlyticsLogger
import unnamed.KeyValueStore2
import unnamed.ViewStateProvider2
import net.quarotro.android.carrepo.api.dto.Car as CarApi

/** The vehicle list kept by the car repository: edits, the default vehicle, the active vehicle and refused edits. */
class CarRepositoryImplTest {

    /**
     * Stands for the plate in local storage; putString writes it and getString reads it back,
     * whatever the key.
     */
    private var storedPlate = ""
    /**
     * Each test sets the answer it needs; a call made without one throws.
     */
    private var updateAnswer: () -> Response<CarApi> = { throw UnsupportedOperationException() }
    private var listAnswer: () -> Response<List<CarApi>> = { throw UnsupportedOperationException() }

    private fun repo(): CarRepositoryImpl {
        // addCar and deleteCar both answer with the full list, so one lambda serves both.
        val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CarRepoApi::class.java)) { _, m, _ ->
            when (m.name) {
                "updateCar" -> updateAnswer()
                "addCar", "deleteCar" -> listAnswer()
                else -> throw UnsupportedOperationException(m.name)
            }
        } as CarRepoApi
        // Every other method answers null.
        val local = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(KeyValueStore2::class.java)) { _, m, args ->
            if (m.name == "putString") storedPlate = args[1] as String
            if (m.name == "getString") storedPlate else null
        } as KeyValueStore2
        // Every call on it returns null.
        val auth = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ViewStateProvider2::class.java)) { _, _, _ -> null } as ViewStateProvider2
        // Not reached on these paths: only an edit of an unknown car is logged.
        val crashlytics = FirebaseCrashlytics::class.java.declaredConstructors[0].run {
            isAccessible = true
            newInstance(*arrayOfNulls(parameterCount)) as FirebaseCrashlytics
        }
        val adapter = Moshi.Builder().build().adapter(ApiHttpError::class.java)
        // Decodes a failed response's body into ApiHttpError; a body that is not JSON makes
        // fromJson throw.
        val converter = Converter<ResponseBody, ApiHttpError> { adapter.fromJson(it.string()) }
        // Unconfined runs the repository's coroutines in place on the calling thread, so the flows
        // are updated when each runBlocking returns.
        return CarRepositoryImpl(api, local, Dispatchers.Unconfined, CrashlyticsLogger(crashlytics), auth, converter)
    }

    /**
     * abc starts as the default; ghi keeps the constructor's default for isDefault.
     */
    private val abc = CarApi("ABC123", "SE", isDefault = true)
    private val def = CarApi("DEF456", "SE", isDefault = false)
    private val ghi = CarApi("GHI789", "SE")

    /**
     * The edited domain car asks to be the default with nickname Work; the plate and region passed
     * in choose which listed car is replaced.
     */
    private fun CarRepositoryImpl.edit(plate: String, region: String?) =
        runBlocking { editCar(plate, region, null, Car("DEF456", vehicleType = "SE", nickname = "Work", isDefault = true)) }

    @Test
    fun anEditedCarThatComesBackAsDefaultTakesTheDefaultFromTheOthersAndLeadsTheList() {
        val repo = repo()
        repo.updateCarList(listOf(abc, def, ghi))
        val server = CarApi("DEF456", "SE", nickName = "Work", isDefault = true)
        updateAnswer = { Response.success(server) }
        // The plate and country match whatever their case.
        val result = repo.edit("def456", "se")
        assertEquals("Work", (result as CarRepository.Result.Success).value.nickname)
        // The server's car moves to the front, and every other car is copied with isDefault false
        // in its old order.
        assertEquals(listOf(server, abc.copy(isDefault = false), ghi.copy(isDefault = false)), repo.vehiclesFlow.value)
    }

    @Test
    fun theActiveCarIsTheOneWithTheStoredPlateOrElseTheFirstOfTheList() {
        val repo = repo()
        // With no list yet there is no active car.
        assertNull(repo.resolveActiveCar())
        repo.updateCarList(listOf(abc, def))
        storedPlate = "DEF456"
        assertSame(def, repo.resolveActiveCar())
        storedPlate = "XYZ999"
        // A stored plate that is not in the list falls back to the first car, abc.
        assertSame(abc, repo.resolveActiveCar())
    }

    @Test
    fun theServersRefusalCodesOfAnEditBecomeTheirOwnErrorsAndAnyOtherCodeAGenericOne() {
        val repo = repo()
        repo.updateCarList(listOf(abc, def))
        val expected = mapOf(
            14206 to CouldNotEditCarWithOngoingParking::class.java,
            14207 to MaxAllowedCarsReached::class.java,
            11367 to CarBlacklisted::class.java,
            14208 to B2bCarBasedPricingException::class.java,
            500 to OtherUnsuccessfulHttpResponse::class.java,
        )
        for ((code, type) in expected) {
            // Every run answers HTTP 400 with an error code in the body, so only the code in the
            // body picks the exception.
            updateAnswer = { Response.error(400, """{"error":{"code":$code}}""".toResponseBody()) }
            val error = repo.edit("DEF456", "SE") as CarRepository.Result.Error
            // Four known codes map to their own types; 500 here is a body code outside them and
            // gives OtherUnsuccessfulHttpResponse.
            assertEquals("code $code", type, error.exception?.javaClass)
        }
        // A refused edit leaves the list as it was.
        assertEquals(listOf(abc, def), repo.vehiclesFlow.value)
    }

    @Test
    fun anAddedCarBecomesTheActiveOneAndDeletingTheActiveCarHandsOverToTheFirstLeftOrToNoneWhenNoListComesBack() {
        val repo = repo()
        repo.updateCarList(listOf(abc))
        listAnswer = { Response.success(listOf(abc, def)) }
        // addCar returns the server's whole list, not only the added car.
        assertEquals(listOf(abc, def), (runBlocking { repo.addCar(def) } as CarRepository.Result.Success).value)
        // The added car's plate is stored, which makes it the active vehicle.
        assertEquals("DEF456", storedPlate)
        assertSame(def, repo.selectedVehicleFlow.value)
        listAnswer = { Response.success(listOf(abc)) }
        // The server's list no longer holds def, so the selection moves to the first car left,
        // abc.
        runBlocking { repo.deleteVehicle(def) }
        assertSame(abc, repo.selectedVehicleFlow.value)
        // A successful delete without a body counts as an empty list, and the selection becomes
        // null.
        listAnswer = { Response.success(null) }
        assertEquals(emptyList<CarApi>(), (runBlocking { repo.deleteVehicle(abc) } as CarRepository.Result.Success).value)
        assertNull(repo.selectedVehicleFlow.value)
    }

    @Test
    fun anAddOrDeleteRefusedWithAnUnreadableErrorBodyIsAnUnparsableErrorAndKeepsTheList() {
        val repo = repo()
        repo.updateCarList(listOf(abc))
        // The body is HTML, so the converter cannot decode it, and both calls give
        // ErrorBodyCannotBeParsed.
        listAnswer = { Response.error(502, "<html>Bad gateway</html>".toResponseBody()) }
        assertEquals(ErrorBodyCannotBeParsed::class.java, (runBlocking { repo.addCar(def) } as CarRepository.Result.Error).exception?.javaClass)
        assertEquals(ErrorBodyCannotBeParsed::class.java, (runBlocking { repo.deleteVehicle(abc) } as CarRepository.Result.Error).exception?.javaClass)
        // Neither refused call changed the list.
        assertEquals(listOf(abc), repo.vehiclesFlow.value)
    }
}
