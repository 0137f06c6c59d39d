/*
 * Builds a real FormHolderDelegateImpl under Robolectric, with a proxy store that serves cached
 * form values, and reads the first value of its formHolderState. getString answers "" for a
 * missing key, so a value left blank looks the same as one never cached. Every state read first
 * reports focus loss on the three address fields. focusOnStart also runs onStart, and that decides
 * which field the CTA focuses first. The scope runs on the unconfined dispatcher under its own
 * Job, which tearDown cancels after each test.
 */
package net.quarotro.android.corporate.feature.invoicedelivery.ui.viewmodel.formHolder

import android.content.Context
import android.view.accessibility.AccessibilityManager
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.AccessibilityHelper
import unnamed.CorporateInvoiceDeliveryScreenState.FormFocusState
import unnamed.KeyValueStore2

/** The business invoice delivery form: which field its CTA sends the user to first, and when the form may be sent. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class FormHolderDelegateImplTest {

    /**
     * Unconfined starts launched coroutines on the calling thread straight away, so their effect
     * can show up before the state is read.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined + Job())

    @After
    fun tearDown() = scope.cancel()

    /** A form restored from the cache with these values (blank ones left out). */
    private fun form(sdi: String = "", pec: String = "", street: String = "", postalCode: String = "", city: String = ""): FormHolderDelegateImpl {
        // Maps the store keys to the five field values given to `form`.
        val cache = mapOf(
            "b2b-registration-cache-sdi-code" to sdi, "b2b-registration-cache-pec-email" to pec,
            "b2b-registration-cache-street" to street, "b2b-registration-cache-postal-code" to postalCode,
            "b2b-registration-cache-city" to city,
        )
        // getString returns the cached value, or "" for any other key; every other method returns
        // null.
        val local = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(KeyValueStore2::class.java)) { _, method, args ->
            if (method.name == "getString") cache[args[0]] ?: "" else null
        } as KeyValueStore2
        // A real AccessibilityManager taken from the Robolectric application.
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        return FormHolderDelegateImpl(AccessibilityHelper(manager), local, scope)
    }

    private fun FormHolderDelegateImpl.state() = runBlocking {
        // The address fields are checked once they have reported their focus.
        onStreetFocusChange(false); onPostalCodeFocusChange(false); onCityFocusChange(false)
        // first() takes one emitted state and then stops collecting.
        formHolderState.first()
    }

    private fun FormHolderDelegateImpl.focusOnStart(): FormFocusState {
        // onStart must run before the read, because it sets the focus that is being checked.
        onStart()
        return state().formFocusState
    }

    @Test
    fun aMissingOrMalformedSdiCodeIsFocusedFirst() {
        // An empty form focuses the SDI code. "AB C-1!" also focuses it, because of the space,
        // hyphen and "!", even though a street is filled in.
        assertEquals(FormFocusState(isSdiCodeFocus = true), form().focusOnStart())
        assertEquals(FormFocusState(isSdiCodeFocus = true), form(sdi = "AB C-1!", street = "Via Roma 1").focusOnStart())
    }

    @Test
    fun theFirstBlankAddressFieldIsFocusedAndTheOptionalPecEmailMayStayBlank() {
        // Once "ABC1234" passes, the street is the first blank address field.
        assertEquals(FormFocusState(isStreetFocus = true), form(sdi = "ABC1234").focusOnStart())
        // With street and city filled, the blank postal code is chosen, which shows the order
        // street, postal code, city.
        assertEquals(FormFocusState(isPostalCodeFocus = true), form(sdi = "ABC1234", street = "Via Roma 1", city = "Milano").focusOnStart())
        // A filled PEC e-mail does not change that choice.
        assertEquals(FormFocusState(isCityFocus = true), form(sdi = "ABC1234", pec = "a@pec.it", street = "Via Roma 1", postalCode = "20121").focusOnStart())
    }

    @Test
    fun theKeyboardsNextMovesTheFocusToTheOptionalPecEmail() {
        // Only Next reaches the optional PEC e-mail: its blank or any typed value never fails the start check.
        val form = form()
        // Asks for focus on the PEC e-mail directly, as the keyboard's Next would, on an otherwise
        // empty form.
        form.onPecEmailFocusRequest()
        assertEquals(FormFocusState(isPecEmailFocus = true), form.state().formFocusState)
    }

    @Test
    fun aCompleteFormWithoutAPecEmailMayBeSent() {
        // The PEC e-mail is blank, yet the CTA is enabled and the form is valid.
        val state = form(sdi = "ABC1234", street = "Via Roma 1", postalCode = "20121", city = "Milano").state()
        assertTrue(state.isFormCtaEnable)
        assertTrue(state.isValid)
    }

    @Test
    fun aBlankMandatoryFieldKeepsTheCtaOff() {
        // Only the postal code is blank here.
        assertFalse(form(sdi = "ABC1234", pec = "a@pec.it", street = "Via Roma 1", city = "Milano").state().isFormCtaEnable)
        // Only the SDI code is blank here.
        assertFalse(form(pec = "a@pec.it", street = "Via Roma 1", postalCode = "20121", city = "Milano").state().isFormCtaEnable)
    }

    @Test
    fun aMalformedSdiCodeMakesTheFormInvalid() {
        // Every other field is filled, so only the SDI code's format can make the form invalid.
        assertFalse(form(sdi = "AB C-1!", street = "Via Roma 1", postalCode = "20121", city = "Milano").state().isValid)
    }
}
