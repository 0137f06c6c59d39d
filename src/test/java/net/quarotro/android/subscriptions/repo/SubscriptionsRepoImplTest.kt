/*
 * Tests what SubscriptionsRepoImpl keeps from a load and when it asks the server at all. The
 * client proxy records each method name into asked and answers with whatever answer holds at that
 * moment, so a test can change the answer between calls. The account store proxy answers every
 * call with an empty list flow, and the repository is created through its single constructor by
 * reflection on an Unconfined scope.
 */
package net.quarotro.android.subscriptions.repo

import java.io.IOException
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import net.quarotro.android.utils.network.ApiCallError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import unnamed.AccountStore
import unnamed.AsyncState
import unnamed.ContextCoroutineScope
import unnamed.SubscriptionsInfo

/** The subscriptions page's repository: what it keeps from a load, and when it does not ask. */
class SubscriptionsRepoImplTest {

    private val asked = mutableListOf<String>()
    /**
     * Starts as a value state holding null; a test sets it before any call meant to load.
     */
    private var answer: AsyncState<SubscriptionsInfo, ApiCallError> = AsyncState.fromValue<SubscriptionsInfo, ApiCallError>(null)

    // The client interface and the repository's constructor are internal to the app module, which the
    // Maven test compile does not see into.
    private val repo: SubscriptionsRepoImpl = run {
        val clientType = Class.forName("unnamed.SubscriptionsClient")
        val client = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(clientType)) { _, method, _ ->
            asked += method.name
            answer
        }
        // Whatever method is called, the store returns a flow of an empty list, so the repository
        // sees no accounts.
        val accounts = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AccountStore::class.java)) { _, _, _ ->
            MutableStateFlow(emptyList<Any>())
        }
        // single() fails setup if the class gains a second constructor, and the arguments must
        // follow the constructor's order: scope, client, account store.
        SubscriptionsRepoImpl::class.java.declaredConstructors.single()
            .apply { isAccessible = true }
            .newInstance(ContextCoroutineScope(Dispatchers.Unconfined), client, accounts) as SubscriptionsRepoImpl
    }

    @Test
    fun withoutAPrivateAccountEligibilityIsANoUserIdErrorAndTheServerIsNotAsked() {
        // With no accounts there is no private account, so both calls stop at NoUserIdError and
        // the client never records a call.
        assertEquals(SubscriptionActionError.NoUserIdError, runBlocking { repo.fetchAll() }.getError())
        assertEquals(SubscriptionActionError.NoUserIdError, runBlocking { repo.getEligibility(null) }.getError())
        assertEquals(emptyList<String>(), asked)
    }

    @Test
    fun aFailedLoadForgetsTheSubscriptionsOfTheLastOne() {
        // A successful answer is in place before the first renew, so the load it triggers leaves
        // the repository reporting eligible.
        answer = AsyncState.fromValue<SubscriptionsInfo, ApiCallError>(SubscriptionsInfo("Plans", null, null, emptyList(), true, true, null))
        runBlocking { repo.renewPackage(7) }
        assertEquals(true, repo.isEligible())
        answer = AsyncState.fromError<ApiCallError>(ApiCallError.ConnectivityIssue(IOException("offline")))
        runBlocking { repo.renewPackage(7) }
        // The failed load clears what the previous one kept, so isEligible goes from true back to
        // null rather than keeping the old value.
        assertNull(repo.isEligible())
    }
}
