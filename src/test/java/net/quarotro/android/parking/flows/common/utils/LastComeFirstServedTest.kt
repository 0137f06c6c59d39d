/*
 * Each test launches collectors of canBeServed() on one LastComeFirstServed and records every
 * Boolean they receive. The newest collector gets true and the one served before it gets false.
 * Cancelling the served collector hands true to the most recent collector still active. Every job
 * is cancelled and joined at the end so runBlocking can return.
 */
package net.quarotro.android.parking.flows.common.utils

import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Test

/** Stacked pages or popups: only the one that asked last is served, and the turn passes back when it leaves. */
class LastComeFirstServedTest {

    /**
     * runBlocking runs everything on one thread, so these yields give launched collectors turns to
     * subscribe and receive emissions before the lists are read.
     */
    private suspend fun settle() = repeat(5) { yield() }

    @Test
    fun theNewestCallerIsServedAndEarlierOnesLoseTheirTurn() = runBlocking {
        val queue = LastComeFirstServed()
        val first = mutableListOf<Boolean>()
        val second = mutableListOf<Boolean>()
        val a = launch { queue.canBeServed().collect { first += it } }
        settle()
        assertEquals(listOf(true), first)
        val b = launch { queue.canBeServed().collect { second += it } }
        settle()
        assertEquals(listOf(true, false), first)
        assertEquals(listOf(true), second)
        // The newest job is cancelled first and the oldest last, leaving no collector behind.
        b.cancelAndJoin()
        settle()
        a.cancelAndJoin()
        settle()
    }

    @Test
    fun whenTheServedCollectorStopsTheMostRecentRemainingCallerIsServedAgain() = runBlocking {
        val queue = LastComeFirstServed()
        val first = mutableListOf<Boolean>()
        val second = mutableListOf<Boolean>()
        val third = mutableListOf<Boolean>()
        val a = launch { queue.canBeServed().collect { first += it } }
        settle()
        val b = launch { queue.canBeServed().collect { second += it } }
        settle()
        val c = launch { queue.canBeServed().collect { third += it } }
        settle()
        assertEquals(listOf(true, false), first)
        assertEquals(listOf(true, false), second)
        // Cancelling c, the served collector, passes the turn to b, the most recent remaining one,
        // while a receives nothing new.
        c.cancelAndJoin()
        settle()
        assertEquals(listOf(true, false, true), second)
        assertEquals(listOf(true, false), first)
        b.cancelAndJoin()
        settle()
        assertEquals(listOf(true, false, true), first)
        a.cancelAndJoin()
        settle()
    }
}
