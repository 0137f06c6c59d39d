package net.quarotro.android.ongoingparkingrepo

import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.OngoingParking
import unnamed.PurchaseOrderRepository

/**
 * Extension functions for PurchaseOrderRepository to simplify common operations
 * when working with ongoing parkings.
 *
 * These functions abstract away the Result unwrapping and error handling,
 * making code more readable.
 */

/**
 * Timeout for waiting until an ongoing parking shows up in the state.
 */
private val retryDelay = 500.milliseconds

/**
 * Repeatedly refreshes the ongoing parking list until a freshly fetched parking matches
 * the supplied [predicate].
 *
 * Each iteration calls [PurchaseOrderRepository.refreshOrders] and evaluates the predicate
 * against the fresh result. On a match, waits for the parking to appear in the state via
 * [waitForOngoingParking] and returns the matched parking; otherwise waits [delayMs] and
 * tries again, returning `null` after [maxAttempts] iterations.
 *
 * @receiver The repository to refresh.
 * @param maxAttempts Maximum number of refresh attempts before giving up (default: 15).
 * @param delayMs Delay after each unsuccessful attempt in milliseconds (default: 1000ms).
 * @param predicate Predicate evaluated against each freshly fetched [OngoingParking].
 *   Returns true when the expected change has been observed.
 * @return The freshly fetched [OngoingParking] that matched the predicate, or null
 *   if it was never observed within the budget.
 */
suspend fun PurchaseOrderRepository.refreshAndWaitUntilParkingIsPresented(
    maxAttempts: Int = 15,
    delayMs: Long = 1000,
    predicate: (OngoingParking) -> Boolean,
): OngoingParking? {
    // With the defaults this makes at most 15 refreshes about 1000 ms apart, so roughly 15 seconds
    // before giving up with null.
    repeat(maxAttempts) {
        // A failed refresh counts as a non-match and uses up one attempt rather than ending the
        // loop.
        val matched = refreshOrders()
            .getOrNull()
            ?.firstOrNull(predicate)
        if (matched != null) {
            // The result of the wait is ignored: if the parking does not reach the state within
            // retryDelay, the freshly fetched match is still returned.
            waitForOngoingParking(matched.parkingId)
            return matched
        }
        // The delay also follows the last attempt, so a full miss waits one extra delayMs before
        // returning null.
        delay(delayMs)
    }
    return null
}

/**
 * Refreshes the ongoing parking list with automatic retry logic.
 * Retries the refresh operation up to [maxAttempts] times with delays between attempts.
 *
 * @receiver The repository to refresh
 * @param maxAttempts Maximum number of retry attempts (default: 3)
 * @param delayMs Delay between retry attempts in milliseconds (default: 1000ms)
 * @return Result with the list of ongoing parkings if successful, or exception if all retries failed
 */
suspend fun PurchaseOrderRepository.refreshOngoingParkingListWithRetry(
    maxAttempts: Int = 3,
    delayMs: Long = 1000,
): Result<List<OngoingParking>> {
    // A maxAttempts of zero or less makes no refresh at all and goes straight to the failure.
    repeat(maxAttempts) { attempt ->
        val result = refreshOrders()

        if (result.isSuccess) {
            return result
        }

        // No delay after the final attempt; with 3 attempts and 1000 ms the worst case waits 2000
        // ms in total.
        if (attempt < maxAttempts - 1) {
            delay(delayMs)
        }
    }

    // The individual refresh errors are dropped; only the attempt count is reported.
    return Result.failure(Exception("Refresh ongoings failed after $maxAttempts attempts"))
}

/**
 * Finds a parking order by its ID from the currently observed orders.
 * Note: This only searches in the current state. Use [waitForOngoingParking] if you need
 * to wait for a parking to appear.
 *
 * @receiver The repository to search
 * @param parkingId The parking ID to search for
 * @return The parking if found in the current observed orders list, null otherwise
 */
fun PurchaseOrderRepository.findParkingById(parkingId: Long): OngoingParking? =
    state.value.firstOrNull { it.parkingId == parkingId }

/**
 * Waits until a specific ongoing parking becomes available in the observed state.
 *
 * Waits up to [retryDelay] for the parking to appear in the state.
 *
 * @receiver The repository to observe
 * @param parkingId The parking ID to wait for
 * @return The parking if found within the timeout, null otherwise
 */
internal suspend fun PurchaseOrderRepository.waitForOngoingParking(parkingId: Long): OngoingParking? =
    withTimeoutOrNull(retryDelay) {
        // Suspends until some emission contains the id; the timeout turns a parking that never
        // appears into null instead of a hang.
        this@waitForOngoingParking.state.first { parkings -> parkings.any { it.parkingId == parkingId } }
    }?.firstOrNull { it.parkingId == parkingId }
