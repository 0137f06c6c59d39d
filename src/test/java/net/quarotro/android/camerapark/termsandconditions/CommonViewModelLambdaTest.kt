/*
 * Checks CommonViewModelLambda, the action behind the camera park terms page's activate button.
 * Invoking it saves the page's car through CarRepository.editCar. A refused save must set the view
 * model's uiState to ErrorState and must not run the onSuccess callback. The test drains
 * Robolectric's main Looper before it checks the state.
 */
package net.quarotro.android.camerapark.termsandconditions

import android.os.Looper
import java.lang.reflect.Proxy
import net.quarotro.android.carrepo.api.dto.Car
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AccountStore
import unnamed.AcpTermsAndConditionsViewModel
import unnamed.CarRepository
import unnamed.KeyValueStore2
import unnamed.LegacyStorageHolder
import unnamed.ViewState2

/** The camera park terms page's activate button: what a refused activation leaves on the page. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class CommonViewModelLambdaTest {

    /**
     * One proxy per interface; answer receives the method name, and its return value is the call's
     * result.
     */
    private inline fun <reified T> stub(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, _ -> answer(m.name) } as T

    @Test
    fun aRefusedActivationLeavesTheErrorStateAndDoesNotCallOnSuccess() {
        val repo = stub<CarRepository> { name ->
            if (name != "editCar") throw AssertionError("$name called")
            CarRepository.Result.Error<net.quarotro.android.carrepo.models.Car>(null)
        }
        // The KeyValueStore2 stub answers null to every call, and the AccountStore stub fails the
        // test if it is used.
        val viewModel = AcpTermsAndConditionsViewModel(LegacyStorageHolder(stub<KeyValueStore2> { null }), repo,
            stub<AccountStore> { throw AssertionError("$it called") })
        // The car to save is taken from uiState, so it is set before invoking.
        viewModel.uiState.value = viewModel.uiState.value.copy(forCar = Car(licenseNumber = "ABC123", carCountryCode = "SE"))
        var succeeded = 0
        CommonViewModelLambda(viewModel) { succeeded++ }.invoke()
        // Runs the work queued on the main thread so that the state update is visible before the
        // asserts.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ViewState2.ErrorState, viewModel.uiState.value.uiLogicState)
        assertEquals(0, succeeded)
    }
}
