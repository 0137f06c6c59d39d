/*
 * Checks what MarketingConsentRepo.submitMarketingConsent passes to the API's saveConsent: the
 * requested consent flag goes through only with a non-blank email, and otherwise false is saved
 * while the email stays as given. The API object appends every saveConsent call to saved. submit
 * collects the repo's whole flow and then takes the oldest record, so each assertion sees the call
 * made by that one submission.
 */
package net.quarotro.android.marketingconsent.repo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import net.quarotro.android.marketingconsent.models.MarketingConsentContent
import net.quarotro.android.marketingconsent.models.MarketingConsentRequest
import org.junit.Assert.assertEquals
import org.junit.Test
import unnamed.MarketingConsentApi

/** What the marketing consent screen saves: consent counts only with an email address to send to. */
class MarketingConsentRepoTest {

    private val saved = mutableListOf<Pair<String, MarketingConsentRequest>>()
    /**
     * The repo is given Dispatchers.Unconfined, which resumes coroutines on the calling thread,
     * here the runBlocking thread in submit.
     */
    private val repo = MarketingConsentRepo(object : MarketingConsentApi {
        override suspend fun requestConsent(countryCode: String): MarketingConsentContent? = null
        override suspend fun saveConsent(countryCode: String, marketingConsentRequest: MarketingConsentRequest): Any {
            saved += countryCode to marketingConsentRequest
            return Unit
        }
    }, Dispatchers.Unconfined)

    /**
     * toList returns only after the flow completes, so the save has been recorded before removeAt.
     * If no save was made, removeAt(0) throws and the test fails.
     */
    private fun submit(email: String?, consent: Boolean) = runBlocking {
        repo.submitMarketingConsent("SE", email, consent).toList()
        saved.removeAt(0)
    }

    @Test
    fun aGivenOrRefusedConsentIsSavedAsGivenWithAnEmail() {
        assertEquals("SE" to MarketingConsentRequest("ann@example.test", true), submit("ann@example.test", true))
        assertEquals("SE" to MarketingConsentRequest("ann@example.test", false), submit("ann@example.test", false))
    }

    @Test
    fun withoutAnEmailOrWithABlankOneTheConsentIsSavedAsRefused() {
        assertEquals("SE" to MarketingConsentRequest(null, false), submit(null, true))
        // The blank email keeps its two spaces in the request. Only the consent flag turns false.
        assertEquals("SE" to MarketingConsentRequest("  ", false), submit("  ", true))
    }
}
