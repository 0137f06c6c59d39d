/*
 * Holds the details of one session as mutable, Serializable fields, filled either one by one or
 * from an ActiveReservationSession, and turns its timestamp strings into Date values on demand.
 * The UTC getters parse with a formatter pinned to UTC, while the local getters use the device's
 * default zone. isUpcoming compares the parsed UTC start against the current instant from
 * nowDateUtc. equals and hashCode cover the same set of fields, which leaves out priceDetail, car,
 * type, typeId, the event dates and several others, so objects differing only there compare equal.
 */
package com.mitavik.android.client.api

import io.mitavik.api.reservation.wire.reservation.ActiveReservationSession
import io.mitavik.api.shared.models.Identifier
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

open class ActionInfo() : Serializable {

    var historicalPageNumber = 1
    var id = 0
    var zone: Zone? = null
    var priceDetail: PriceDetail? = null
    var car: Vehicle? = null
    var spaceNumber: String? = null
    var type: String? = null
    var typeId = 0
    /**
     * These four strings are expected in DATE_FORMAT_PATTERN and are parsed again on every getter
     * call.
     */
    var startUtc: String? = null
    var stopUtc: String? = null
    var startLocal: String? = null
    var stopLocal: String? = null
    var nowUtc: String? = null
    var canExtend = false
    var paidMinutes = 0
    var canStop = false
    var internalZoneCode: String? = null
    var timeZoneStandardName: String? = null
    var identifier: Identifier? = null
    var eventId = 0
    var masterId = 0
    var cultureCode: String? = null
    var chargingCode: String? = null
    var billingMethodId = 0
    var currency: String? = null
    var currencySymbol: String? = null
    var venueName: String? = null

    var eventName: String? = null
    var eventStartDateLocal: EventDate? = null
    var eventStartDateUtc: EventDate? = null
    var eventEndDateLocal: EventDate? = null
    var eventEndDateUtc: EventDate? = null
    var hasValidations = false
    var isCancelled = false
    var gatedExternalUuid: String? = null

    var cpsWalletUuid: String? = null
    var cpsWalletType: String? = null

    /**
     * Copies only id, zone, both UTC times and the price detail, wrapping the wire zone and price
     * in Zone and PriceDetail; every other field keeps its default, so isEvent is false until
     * eventId is set.
     */
    constructor(it: ActiveReservationSession) : this() {
        this.id = it.id
        this.zone = Zone(it.zone)
        this.startUtc = it.startUtc
        this.stopUtc = it.stopUtc
        this.priceDetail = PriceDetail(it.priceDetail)
    }

    /**
     * @return true if eventId is not 0
     */
    val isEvent: Boolean
        get() {
            // The default eventId of 0 marks a non-event session; any other value, negative
            // included, counts as an event.
            return eventId != 0
        }

    /**
     * @return start date in UTC
     */
    val startDateUtc: Date
        get() {
            // A fresh formatter is built per call, so no SimpleDateFormat state is shared; text in
            // startUtc that does not fit the pattern makes parse throw ParseException.
            val dateFormat = SimpleDateFormat(DATE_FORMAT_PATTERN, Locale.US)
            dateFormat.timeZone = TimeZone.getTimeZone("UTC")
            return dateFormat.parse(startUtc)
        }

    /**
     * @return stop date in UTC
     */
    val stopDateUtc: Date
        get() {
            // Same parsing and failure rules as startDateUtc, applied to stopUtc.
            val dateFormat = SimpleDateFormat(DATE_FORMAT_PATTERN, Locale.US)
            dateFormat.timeZone = TimeZone.getTimeZone("UTC")
            return dateFormat.parse(stopUtc)
        }

    /**
     * @return start date in local time
     */
    val startDateLocal: Date
        get() {
            // No zone is set, so the wall-clock text is read in the device's default zone and the
            // same text gives different instants on devices in different zones.
            val dateFormat = SimpleDateFormat(DATE_FORMAT_PATTERN, Locale.US)
            return dateFormat.parse(startLocal)
        }

    /**
     * @return stop date in local time
     */
    val stopDateLocal: Date
        get() {
            // Same default-zone reading as startDateLocal, applied to stopLocal.
            val dateFormat = SimpleDateFormat(DATE_FORMAT_PATTERN, Locale.US)
            return dateFormat.parse(stopLocal)
        }

    /**
     * @return if active reservation has upcoming status
     */
    val isUpcoming: Boolean
        get() {
            // Both sides carry whole seconds only: a start 90 seconds after now gives true, while
            // a start equal to now or already past gives false.
            return startDateUtc.time > nowDateUtc.time
        }

    /**
     * @return current date time in UTC, parsed from a UTC calendar
     */
    val nowDateUtc: Date
        get() {
            // Date.toString renders the current instant in this pattern's shape with the default
            // zone's abbreviation, and parsing that text back yields the current instant with
            // milliseconds dropped; calendar.time is an instant, so the calendar's UTC zone does
            // not change it.
            val dateFormat = SimpleDateFormat(CALENDAR_DATE_FORMAT_PATTERN, Locale.US)
            dateFormat.timeZone = TimeZone.getTimeZone("UTC")
            val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            return dateFormat.parse(calendar.time.toString())
        }

    /**
     * Fields are compared one at a time and the first difference returns false; zone and
     * identifier use their own equals.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes means an instance of a subclass, which the open class allows,
        // never equals a plain ActionInfo.
        if (javaClass != other?.javaClass) return false

        other as ActionInfo

        if (id != other.id) return false
        if (zone != other.zone) return false
        if (spaceNumber != other.spaceNumber) return false
        if (startUtc != other.startUtc) return false
        if (stopUtc != other.stopUtc) return false
        if (startLocal != other.startLocal) return false
        if (stopLocal != other.stopLocal) return false
        if (nowUtc != other.nowUtc) return false
        if (canStop != other.canStop) return false
        if (canExtend != other.canExtend) return false
        if (timeZoneStandardName != other.timeZoneStandardName) return false
        if (identifier != other.identifier) return false
        if (eventId != other.eventId) return false
        if (masterId != other.masterId) return false
        if (cultureCode != other.cultureCode) return false
        if (chargingCode != other.chargingCode) return false
        if (currency != other.currency) return false
        if (currencySymbol != other.currencySymbol) return false
        if (eventName != other.eventName) return false
        if (venueName != other.venueName) return false
        if (hasValidations != other.hasValidations) return false
        if (paidMinutes != other.paidMinutes) return false
        if (isCancelled != other.isCancelled) return false
        if (historicalPageNumber != other.historicalPageNumber) return false

        return true
    }

    /**
     * Mixes exactly the fields equals compares, so equal objects get equal hashes; null references
     * add 0, Int fields are added as they are, and Int overflow wraps.
     */
    public override fun hashCode(): Int {
        var result = id
        result = 31 * result + (zone?.hashCode() ?: 0)
        result = 31 * result + (spaceNumber?.hashCode() ?: 0)
        result = 31 * result + (startUtc?.hashCode() ?: 0)
        result = 31 * result + (stopUtc?.hashCode() ?: 0)
        result = 31 * result + (startLocal?.hashCode() ?: 0)
        result = 31 * result + (stopLocal?.hashCode() ?: 0)
        result = 31 * result + (nowUtc?.hashCode() ?: 0)
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        result = 31 * result + canStop.hashCode()
        result = 31 * result + canExtend.hashCode()
        result = 31 * result + (timeZoneStandardName?.hashCode() ?: 0)
        result = 31 * result + (identifier?.hashCode() ?: 0)
        result = 31 * result + eventId
        result = 31 * result + masterId
        result = 31 * result + (cultureCode?.hashCode() ?: 0)
        result = 31 * result + (chargingCode?.hashCode() ?: 0)
        result = 31 * result + (currency?.hashCode() ?: 0)
        result = 31 * result + (currencySymbol?.hashCode() ?: 0)
        result = 31 * result + (eventName?.hashCode() ?: 0)
        result = 31 * result + (venueName?.hashCode() ?: 0)

        result = 31 * result + hasValidations.hashCode()
        result = 31 * result + paidMinutes
        result = 31 * result + isCancelled.hashCode()
        result = 31 * result + historicalPageNumber
        return result
    }


    companion object {
        const val TYPE_ONDEMAND = 1
        const val TYPE_RESERVATION = 2
        /**
         * The text carries no zone or milliseconds, so the formatter's zone alone decides which
         * instant it means.
         */
        const val DATE_FORMAT_PATTERN = "yyyy-MM-dd'T'HH:mm:ss"
        /**
         * Matches the English text Date.toString produces, which is why nowDateUtc parses it with
         * Locale.US.
         */
        const val CALENDAR_DATE_FORMAT_PATTERN = "EEE MMM dd HH:mm:ss zzz yyyy"
    }
}
