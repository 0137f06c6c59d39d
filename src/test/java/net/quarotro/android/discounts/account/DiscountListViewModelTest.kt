/*
 * Drives a real DiscountListViewModel over a fake repository that takes answers from a queue, and
 * reads uiState after each load. The customer id comes from a SavedStateHandle entry under
 * ParkingDiscounts' navigation argument name, and the fake records each id it receives. `load`
 * queues one answer, calls loadDiscounts, then idles the Robolectric main looper so posted work
 * finishes before the state is read.
 */
package net.quarotro.android.discounts.account

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.quarotro.android.discounts.DiscountRepository
import net.quarotro.android.discounts.DiscountRepository.SuperDiscountsResult
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.DelegatingTracker
import unnamed.Discount
import unnamed.LocalDateTimeFormatter
import unnamed.ParkingDiscounts

/** What the account's discount list shows across loads: loading, the list, or the error. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class DiscountListViewModelTest {

    /**
     * Answers are used first in first out. removeFirst throws if a load runs without an answer in
     * the queue.
     */
    private val answers = ArrayDeque<SuperDiscountsResult<List<Discount>, Nothing>>()
    private val askedFor = mutableListOf<Long>()

    private fun viewModel(): DiscountListViewModel {
        val repo = object : DiscountRepository {
            override suspend fun listDiscounts(customerId: Long): SuperDiscountsResult<List<Discount>, Nothing> {
                askedFor += customerId
                return answers.removeFirst()
            }
            // Only listDiscounts is supported; the other two methods throw.
            override suspend fun listDiscountsForArea(areaId: Long, zoneId: Long) = throw UnsupportedOperationException()
            override suspend fun addDiscount(customerId: Long, code: String) = throw UnsupportedOperationException()
        }
        // Every tracker method returns null.
        val tracker = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DelegatingTracker::class.java)) { _, _, _ -> null } as DelegatingTracker
        // This 42 is the id the repository is expected to receive.
        val handle = SavedStateHandle(mapOf(ParkingDiscounts.navArgumentBuilder.name to 42L))
        return DiscountListViewModel(tracker, repo, LocalDateTimeFormatter(), handle)
    }

    private fun DiscountListViewModel.load(answer: SuperDiscountsResult<List<Discount>, Nothing>): DiscountListUiState {
        // Must come before loadDiscounts, which may take the answer from the queue at once.
        answers += answer
        loadDiscounts()
        // Runs everything queued on the main looper.
        shadowOf(Looper.getMainLooper()).idle()
        return runBlocking { uiState.first() }
    }

    /**
     * A discount with only a code and a description; its other fields are null.
     */
    private val summer = Discount("SUMMER", "10% off", null, null, null, null, null)

    @Test
    fun beforeAnyAnswerTheListLoadsAndAnEmptyAnswerIsALoadedList() {
        val vm = viewModel()
        // Before loadDiscounts the state is Loading.
        assertEquals(DiscountListUiState.Loading, runBlocking { vm.uiState.first() })
        // An empty successful answer gives a Loaded state with an empty list.
        assertEquals(DiscountListUiState.Loaded(kotlinx.collections.immutable.persistentListOf()), vm.load(SuperDiscountsResult.Success(emptyList())))
        // Exactly one repository call, with 42, so creating the view model did not load on its
        // own.
        assertEquals(listOf(42L), askedFor)
    }

    @Test
    fun aFailedReloadShowsTheErrorOverAnEarlierListAndARetryClearsIt() {
        val vm = viewModel()
        assertEquals(DiscountListUiState.Loaded(kotlinx.collections.immutable.persistentListOf(summer)), vm.load(SuperDiscountsResult.Success(listOf(summer))))
        // A failure after a loaded list replaces the list with Error.
        assertEquals(DiscountListUiState.Error, vm.load(SuperDiscountsResult.FailureResult(IllegalStateException())))
        // The next successful load replaces the error again.
        assertEquals(DiscountListUiState.Loaded(kotlinx.collections.immutable.persistentListOf()), vm.load(SuperDiscountsResult.Success(emptyList())))
    }
}
