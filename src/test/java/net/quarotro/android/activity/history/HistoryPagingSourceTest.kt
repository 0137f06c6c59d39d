/*
 * Loads pages through HistoryPagingSource backed by the real ParkingHistoryRepoImpl. A fake API
 * records each request as (parking user id, page, page size) and returns a fixed response. The
 * tests check the page asked for on refresh and append, how the server's next-page value becomes
 * nextKey, and that a missing user id or an error response gives LoadResult.Error.
 */
package net.quarotro.android.activity.history

import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.squareup.moshi.Moshi
import kotlinx.coroutines.runBlocking
import net.quarotro.android.parkinghistory.repo.declaration.models.HistoryItem
import net.quarotro.android.parkinghistory.repo.declaration.models.HistoryPaged
import net.quarotro.android.parkinghistory.repo.declaration.models.PriceItem
import net.quarotro.android.parkinghistory.repo.implementation.ParkingHistoryRepoImpl
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Response
import unnamed.CrashlyticsLogger
import unnamed.ErrorResponseParser
import unnamed.ParkingHistoryApi

/** Which page of the activity history is asked for, and where paging goes on or stops. */
class HistoryPagingSourceTest {

    /**
     * One triple per API call: parking user id, page and page size.
     */
    private val asked = mutableListOf<Triple<Long, Long, Long>>()

    private fun source(userId: Long?, answer: Response<HistoryPaged>): HistoryPagingSource {
        val api = object : ParkingHistoryApi {
            override suspend fun getParkingHistory(parkingUserId: Long, page: Long, pageSize: Long): Response<HistoryPaged> {
                asked += Triple(parkingUserId, page, pageSize)
                return answer
            }
        }
        // Not reached on these paths: only a network failure is logged.
        val crashlytics = FirebaseCrashlytics::class.java.declaredConstructors[0].run {
            isAccessible = true
            newInstance(*arrayOfNulls(parameterCount)) as FirebaseCrashlytics
        }
        // The repository gets the real error parser over a default Moshi instance.
        return HistoryPagingSource(ParkingHistoryRepoImpl(api, CrashlyticsLogger(crashlytics), ErrorResponseParser(Moshi.Builder().build())), userId)
    }

    /**
     * One history entry reused in every page; its values matter only for equality.
     */
    private val item = HistoryItem("1", "May", "Area 4711", "1 h", "ABC123", PriceItem(12.0, "SEK"), null, "Normal",
        1L, 2L, "Central", 9L, 5L, null)

    @Test
    fun theFirstLoadAsksForPageZeroAndALoadedPageLeadsOnlyForwardToTheServersNextPage() {
        // A refresh with a null key asks for page 0, using the load size 20 as page size. The
        // server's next page, 1, becomes nextKey.
        val page = runBlocking { source(5L, Response.success(HistoryPaged(5L, listOf(item), 1L))).load(LoadParams.Refresh(null, 20, false)) }
        // prevKey is null, so paging never goes backward.
        assertEquals(LoadResult.Page(listOf(item), prevKey = null, nextKey = 1), page)
        assertEquals(listOf(Triple(5L, 0L, 20L)), asked)
    }

    @Test
    fun aPageWithoutANextPageEndsTheHistory() {
        // An append with key 3 asks for page 3 directly; a null next page gives nextKey null,
        // which ends the list.
        val page = runBlocking { source(5L, Response.success(HistoryPaged(5L, listOf(item), null))).load(LoadParams.Append(3, 20, false)) }
        assertEquals(LoadResult.Page(listOf(item), prevKey = null, nextKey = null), page)
        assertEquals(listOf(Triple(5L, 3L, 20L)), asked)
    }

    @Test
    fun noAccountOrARefusedPageIsALoadErrorAndNoAccountAsksNothing() {
        val ok = Response.success(HistoryPaged(5L, listOf(item), 1L))
        // A null user id fails before any request is sent.
        assertTrue(runBlocking { source(null, ok).load(LoadParams.Refresh(null, 20, false)) } is LoadResult.Error)
        assertEquals(emptyList<Any>(), asked)
        // A 500 with a JSON error body is also a load error.
        val refused = Response.error<HistoryPaged>(500, """{"error":{}}""".toResponseBody())
        assertTrue(runBlocking { source(5L, refused).load(LoadParams.Refresh(null, 20, false)) } is LoadResult.Error)
    }
}
