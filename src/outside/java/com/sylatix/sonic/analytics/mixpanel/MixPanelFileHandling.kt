/*
 * Keeps a local JSON file of MixPanel analytics records, one per merchant, country, city and cue
 * combination, mirrored in an in-memory map, and decides whether a sync is due. Loading fills the
 * map from the file on the IO dispatcher; adding queues a record, folds the queue into the map and
 * rewrites the whole file; preparing a sync stamps every record, merges them with what the sync
 * file still holds, empties the map and passes the merged JSON to a callback. A shared busy flag
 * and observer notifications report each phase, and the pending queue and map swaps are guarded by
 * locking on the instance. The map must be loaded before records can be stored, so a record added
 * earlier only triggers the load and is held as the current record.
 */
package com.sylatix.sonic.analytics.mixpanel

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.sylatix.sonic.model.SonicMerchant
import com.sylatix.sonic.observers.ThreadStatus
import com.sylatix.sonic.utils.calendar.CalendarPart
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.LinkedList
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import kotlin.properties.Delegates
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import unnamed.AnalyticsFileUtils
import unnamed.MixPanel
import unnamed.SingletonHolder
import unnamed.ThreadStatusObservers
import unnamed.truncateToDay

/**
 * Each public operation wraps its file work in runBlocking, so the calling thread waits until the
 * IO-dispatcher work has finished.
 */
internal class MixPanelFileHandling(private val context: Context) {
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
    /**
     * The notNull delegate throws if this is read before its first assignment, which init makes
     * through updateThreadStatus.
     */
    private var isMixPanelFileReadWriteInProgress: Boolean by Delegates.notNull()

    @Volatile
    private var threadStatusObservers: ThreadStatusObservers<ThreadStatus> = ThreadStatusObservers(NAME_MIX_PANEL)

    @Volatile
    lateinit var mixPanelMap: MutableMap<String, MixPanel>
    /**
     * Holds a record added before the map was loaded; prepareSyncFileToMixPanelAnalytics later
     * moves it into the pending queue.
     */
    private var currentMixPanel: MixPanel? = null
    /**
     * Records waiting to be merged into mixPanelMap; every access is inside synchronized(this).
     */
    private val pendingMixPanels = LinkedList<MixPanel>()
    /**
     * When true, addMixPanelDataToFile only queues records instead of rewriting the file.
     */
    private var syncInProgress: Boolean = false

    init {
        // Must run before invokeMixPanelListFromFile, which reads the busy flag; without this
        // first assignment that read would throw.
        updateThreadStatus(false, ThreadStatus.NOT_INITIALIZED)
        currentMixPanel = null
        syncInProgress = false
        invokeMixPanelListFromFile()
    }

    /**
     * Does nothing when the map is already loaded or another file operation has set the busy flag,
     * so repeated calls reread nothing.
     */
    fun invokeMixPanelListFromFile() {
        // Prevent multiple concurrent reads or when write operation is in progress
        if (::mixPanelMap.isInitialized || isMixPanelFileReadWriteInProgress) return

        // Read in a background thread
        runBlocking {
            launch {
                withContext(dispatcher) {
                    updateThreadStatus(true, ThreadStatus.OPERATION_IN_PROGRESS)
                    val filePathCurrent = AnalyticsFileUtils.getMixPanelFilePath(context)
                    val existingJson = AnalyticsFileUtils.readFile(filePathCurrent)

                    // Assigned before parsing, so a missing file or unreadable JSON still leaves
                    // an initialized, empty map and later calls skip the read.
                    mixPanelMap = mutableMapOf()

                    // A parse failure part-way keeps the entries added before the failing element.
                    try {
                        existingJson?.let {
                            val existingArray = JsonParser.parseString(it)
                            if (existingArray.isJsonArray) {
                                val jsonArray = existingArray.asJsonArray
                                for (i in 0 until jsonArray.size()) {
                                    val element = jsonArray[i]
                                    if (element.isJsonObject) {
                                        val jsonObject = element.asJsonObject
                                        val mixPanel = Gson().fromJson(jsonObject, MixPanel::class.java)
                                        // Entries sharing the same merchant, country, city and cue
                                        // key overwrite each other, so the last one in the array
                                        // wins.
                                        mixPanelMap[createMapKey(
                                            mixPanel.properties.merchantId,
                                            mixPanel.properties.country,
                                            mixPanel.properties.city,
                                            mixPanel.properties.cueName
                                        )] = mixPanel
                                    }
                                }
                            }
                            mixPanelMap.size
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    // Reached even after an exception, because the catch above swallows it.
                    updateThreadStatus(false, ThreadStatus.INITIALIZED)
                }
            }
        }
    }

    fun addMixPanelDataToFile(mixPanel: MixPanel) {
        // Cache the added mixPanel
        currentMixPanel = mixPanel

        // Prevent write or append if the mixPanelMap file hasn't been read yet
        if (!::mixPanelMap.isInitialized) {
            // The record is not queued here; it stays in currentMixPanel until a sync preparation
            // moves it to the pending queue.
            invokeMixPanelListFromFile()
            return
        }

        synchronized(this) {
            // Queued under the lock so a concurrent sync preparation cannot swap the map while the
            // record is being enqueued.
            pendingMixPanels.add(mixPanel)
            currentMixPanel = null
        }

        // Write in a background thread
        if (syncInProgress || isMixPanelFileReadWriteInProgress) {
            // The record stays queued and is merged by the next call that reaches
            // flushPendingMixPanels.
            updateThreadStatus(true, ThreadStatus.OPERATION_IN_PROGRESS)
        } else {
            // Merges every queued record into the map before serializing, so the file written
            // below includes this record.
            flushPendingMixPanels()
            runBlocking {
                launch {
                    withContext(dispatcher) {
                        updateThreadStatus(true, ThreadStatus.OPERATION_IN_PROGRESS)
                        val existingFilePathCurrent = AnalyticsFileUtils.getMixPanelFilePath(context)
                        val gson = Gson()
                        // The whole map is serialized and the file is overwritten, not appended,
                        // so the file always mirrors the map.
                        val jsonArray = gson.toJson(mixPanelMap.values.toList())
                        writeFileContents(existingFilePathCurrent, jsonArray)
                        updateThreadStatus(false, ThreadStatus.INITIALIZED)
                    }
                }
            }
        }
    }

    /**
     * Copies each queued record into mixPanelMap under its composite key, replacing an existing
     * entry with the same key, then removes those records from the queue.
     */
    fun flushPendingMixPanels() {
        synchronized(this) {
            val toRemove = mutableListOf<MixPanel>()
            for (pending in pendingMixPanels) {
                mixPanelMap[createMapKey(
                    pending.properties.merchantId,
                    pending.properties.country,
                    pending.properties.city,
                    pending.properties.cueName
                )] = pending
                toRemove.add(pending)
            }
            // Removing through a separate list avoids modifying the queue while iterating it.
            pendingMixPanels.removeAll(toRemove)
        }
    }

    private fun writeFileContents(filePath: String, fileContents: String) {
        try {
            val file = File(filePath)
            // FileWriter without the append flag truncates the file, and use closes the writer
            // even if write throws.
            BufferedWriter(FileWriter(file)).use { writer ->
                writer.write(fileContents)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Returns false when no map is loaded, the map is empty or the merchant has no entry; returns
     * true when a superSetId is given and differs or the stored version differs from the fixed
     * string; otherwise compares today with the next period start after the oldest record.
     */
    internal fun isSyncDueForMerchant(
        frequencyToSyncCalendarPart: CalendarPart, sonicMerchant: SonicMerchant, cueName: String, superSetId: String?
    ): Boolean {
        // Loads the map first so a call before any read still has data to check.
        invokeMixPanelListFromFile()
        if (!::mixPanelMap.isInitialized || mixPanelMap.isEmpty()) return false
        val mixPanelEntry = mixPanelMap[createMapKey(sonicMerchant.merchantId, sonicMerchant.countryCode, sonicMerchant.city, cueName)]
        if (mixPanelEntry != null) {
            // match the super set id when one is given
            if (superSetId.isNullOrEmpty() || mixPanelEntry.properties.superSetId == superSetId) {
                // check if super set version changed
                if ("1.5.0" == mixPanelEntry.properties.superSetVersion) {

                    // The oldest record across the whole map is used, not only this merchant's
                    // entry; timestamps are compared as strings, which matches time order for the
                    // fixed-width pattern parsed below.
                    val oldestEntry = mixPanelMap.entries.minWithOrNull { first, second ->
                        first.value.properties.timestamp.compareTo(second.value.properties.timestamp)
                    }
                    val oldestStrInUtc = oldestEntry?.value?.properties?.timestamp
                    var isSyncDue = false
                    if (oldestStrInUtc != null) {
                        val oldestCalendarUtc =
                            Calendar.getInstance(TimeZone.getTimeZone("UTC")) // Always normalize to UTC

                        val reversedUtcFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
                        reversedUtcFormat.timeZone = TimeZone.getTimeZone("UTC")
                        // Parsing with the UTC zone set on the formatter keeps the literal Z
                        // suffix from being read in the device zone.
                        oldestCalendarUtc.time = reversedUtcFormat.parse(oldestStrInUtc)!!
                        // Normalize both dates to remove time
                        truncateToDay(oldestCalendarUtc)

                        // get current day in UTC timezone
                        val nowCalendarUtc = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { time = Date(System.currentTimeMillis()) }
                        truncateToDay(nowCalendarUtc)

                        // calculate next sync date
                        val nextSyncDate = Calendar.getInstance(TimeZone.getTimeZone("UTC"))

                        // Calculate sync date based on CalendarPart
                        fun handleYearRollVarQuarter(oldestCalendarUtc: Calendar, frequencyToSyncCalendarPart: CalendarPart): Calendar {
                            fun getNextQuarter(oldestCalendarUtc: Calendar): Int {
                                // MONTH is zero-based, so for August (7) this gives 7 / 3 * 3 + 3
                                // = 9, October; for December (11) it gives 12, past DECEMBER.
                                return (oldestCalendarUtc.get(Calendar.MONTH) / 3) * 3 + 3
                            }
                            return Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
                                when (frequencyToSyncCalendarPart) {
                                    CalendarPart.QUARTER -> {
                                        // Day is set to 1 before month and year change so a day
                                        // such as 31 cannot spill into the following month.
                                        time = oldestCalendarUtc.time
                                        set(Calendar.DAY_OF_MONTH, 1) // Start of the month

                                        // Move to the next quarter, handling year transitions
                                        val nextQuarterMonth = getNextQuarter(oldestCalendarUtc)
                                        // A value of 12 means the next quarter starts in January
                                        // of the following year.
                                        val isNextQuarterNextYear = nextQuarterMonth > Calendar.DECEMBER
                                        val quarterTargetYear = if (isNextQuarterNextYear) oldestCalendarUtc.get(Calendar.YEAR) + 1 else oldestCalendarUtc.get(
                                            Calendar.YEAR
                                        )
                                        set(
                                            Calendar.YEAR, quarterTargetYear
                                        )
                                        set(Calendar.MONTH, if (isNextQuarterNextYear) Calendar.JANUARY else nextQuarterMonth)
                                    }

                                    else -> {}
                                }
                            }
                        }

                        // Handle month rollover
                        fun handleYearRoll(oldestCalendarUtc: Calendar, frequencyToSyncCalendarPart: CalendarPart): Calendar {
                            // Any part other than MONTH returns the current time unchanged;
                            // handleYearRollAndCalendarPart only passes MONTH.
                            return Calendar.getInstance(TimeZone.getTimeZone("UTC"))
                                .apply {
                            when (frequencyToSyncCalendarPart) {
                                CalendarPart.MONTH -> {
                                    time = oldestCalendarUtc.time
                                    set(Calendar.DAY_OF_MONTH, 1) // Start of the month

                                    // Move to the next month
                                    val nextMonth = oldestCalendarUtc.get(Calendar.MONTH) + 1
                                    // December (11) plus one gives 12, so the target becomes
                                    // January of the next year.
                                    val isNextMonthNextYear = nextMonth > Calendar.DECEMBER
                                    val monthTargetYear = if (isNextMonthNextYear) oldestCalendarUtc.get(Calendar.YEAR) + 1 else oldestCalendarUtc.get(
                                        Calendar.YEAR
                                    )
                                    set(Calendar.YEAR, monthTargetYear)
                                    set(
                                        Calendar.MONTH, if (isNextMonthNextYear) Calendar.JANUARY else nextMonth
                                    ) // Next month rollover
                                }

                                else -> {}
                            }
                        }
                        }

                        // QUARTER selects the next quarter start; every other CalendarPart falls
                        // back to the next month start.
                        fun handleYearRollAndCalendarPart(oldestCalendarUtc: Calendar, frequencyToSyncCalendarPart: CalendarPart): Calendar {
                            val newNextSyncDate: Calendar
                            when (frequencyToSyncCalendarPart) {
                                CalendarPart.QUARTER -> {
                                    newNextSyncDate = handleYearRollVarQuarter(oldestCalendarUtc, CalendarPart.QUARTER)
                                }

                                else -> {
                                    newNextSyncDate = handleYearRoll(oldestCalendarUtc, CalendarPart.MONTH)
                                }
                            }
                            // Normalize date to remove time
                            truncateToDay(newNextSyncDate)
                            return newNextSyncDate
                        }
                        val newNextSyncDate: Calendar = handleYearRollAndCalendarPart(oldestCalendarUtc, frequencyToSyncCalendarPart)
                        nextSyncDate.time = newNextSyncDate.time

                        // Check if enough time has passed
                        isSyncDue = !nowCalendarUtc.before(nextSyncDate)
                    }
                    return isSyncDue
                }
            }
            // A superSetId that differs, or a stored version other than the fixed string, makes
            // the sync due at once.
            return true
        }
        return false
    }

    /**
     * A null city is written as the text null, so merchant m1, country US, no city and cue c give
     * m1_US_null_c.
     */
    internal fun createMapKey(
        merchantId: String, country: String, city: String?, cueName: String
    ): String = "${merchantId}_${country}_${city ?: "null"}_${cueName}"

    // Use for receiving updates from background threads
    private fun updateThreadStatus(readWriteInProgress: Boolean, status: ThreadStatus) {
        // This flag is what invokeMixPanelListFromFile and addMixPanelDataToFile check to skip or
        // defer file work.
        isMixPanelFileReadWriteInProgress = readWriteInProgress
        threadStatusObservers.forEach(NAME_MIX_PANEL) {
            it.onStatusChanged(status)
        }
    }

    /**
     * Records are stamped with one shared trace id and the sync time, merged with leftovers from
     * the sync file and passed to syncContent only after the map is cleared and the status is
     * READY_FOR_SYNC.
     */
    internal fun prepareSyncFileToMixPanelAnalytics(syncContent: (String) -> Unit) {
        runBlocking {
            launch {
                withContext(dispatcher) {
                    updateThreadStatus(true, ThreadStatus.OPERATION_IN_PROGRESS)
                    // update sync status for existing entries
                    val syncDate = Calendar.getInstance(TimeZone.getTimeZone("UTC")).run {
                        time = Date(System.currentTimeMillis())
                        // The sync date is stored as epoch milliseconds, not as the timestamp
                        // string format.
                        timeInMillis
                    }
                    val traceId = UUID.randomUUID().toString()
                    mixPanelMap.forEach {
                        // Every record in this batch gets the same trace id, so all sent entries
                        // can be tied to one sync.
                        it.value.properties.traceId = traceId
                        it.value.properties.syncDate = syncDate
                    }
                    // get new set of Sonic events as JSON
                    val gson = Gson()
                    val mixPanelArrayContents = gson.toJson(mixPanelMap.values.toList())
                    val mixPanelArrayJson = JsonParser.parseString(mixPanelArrayContents)

                    // read items left in the failed sync file
                    val existingFilePathFailed = AnalyticsFileUtils.getSyncFilePath(context)
                    val existingJsonFailed = AnalyticsFileUtils.readFile(existingFilePathFailed)
                    // merge JSONArrays into one
                    if (existingJsonFailed != null) {
                        // An unreadable sync file is treated as having no leftovers instead of
                        // aborting the sync.
                        val failedItemsArrayJson = try {
                            JsonParser.parseString(existingJsonFailed)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                        if (failedItemsArrayJson != null && failedItemsArrayJson.isJsonArray && !failedItemsArrayJson.asJsonArray.isEmpty()) {
                            // New records come first in the merged array, followed by the leftover
                            // items.
                            mixPanelArrayJson.asJsonArray.addAll(failedItemsArrayJson.asJsonArray)
                        }
                    }
                    val destinationPathFailed = AnalyticsFileUtils.getSyncFilePath(context)

                    // Move existing items to failed file
                    val existingFilePath = AnalyticsFileUtils.getMixPanelFilePath(context)
                    val oldFile = File(existingFilePath)
                    val newFile = File(destinationPathFailed)
                    // The current records file is moved to the sync path, so no records file
                    // exists until the next write recreates it.
                    oldFile.renameTo(newFile)

                    synchronized(this@MixPanelFileHandling) {
                        // update local cache to an empty map
                        mixPanelMap = mutableMapOf()
                        // write merged entries to the failed file
                        writeFileContents(
                            destinationPathFailed, mixPanelArrayJson.toString()
                        )
                        // Restore the current mixPanel
                        currentMixPanel?.let {
                            // A record added before the map was loaded is queued now, so the next
                            // addition flushes it into the new map.
                            pendingMixPanels.add(it)
                        }
                        currentMixPanel = null
                    }
                    syncInProgress = false
                    updateThreadStatus(false, ThreadStatus.READY_FOR_SYNC)
                    // call lambda (Sync to Mix Panel service)
                    syncContent(mixPanelArrayJson.toString())
                }
            }
        }
    }

    /**
     * The constructor reference is passed to SingletonHolder with Context as its argument type.
     */
    companion object : SingletonHolder<MixPanelFileHandling, Context>(::MixPanelFileHandling) {
        /**
         * Name under which the observers are registered and notified in updateThreadStatus.
         */
        private const val NAME_MIX_PANEL = "mix_panel_file"
    }
}
