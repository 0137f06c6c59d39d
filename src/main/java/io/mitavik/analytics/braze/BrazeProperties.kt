/*
 * Wraps each Braze event property so the key string travels with its typed value, and nullable
 * input gets a non-null value at construction.
 */
package io.mitavik.analytics.braze

import java.util.Calendar

/**
 *  The properties our Braze events may have, each a key paired with its data.
 *  Missing values fall back to a default.
 * */
sealed class BrazeProperties<T> constructor(val key: String, val data: T) {

    /**
     * The placeholder applies only to null; an empty string is kept as given.
     */
    class Prop_State(value: String?) : BrazeProperties<String>("State", value ?: "Empty String Entered")
    class SignageCode(value: String?) : BrazeProperties<String>("Zone Number", value ?: "Empty String Entered")
    class BrazePaymentType(value: String?) : BrazeProperties<String>("Payment Type", value ?: "Empty String Entered")
    class CityState(value: String?) : BrazeProperties<String>("City, State", value ?: "Empty String Entered")
    /**
     * A null date becomes the current time when the object is built; the key here is "Data", not
     * "Date".
     */
    class Date : BrazeProperties<java.util.Date> {
        constructor(value: java.util.Date?) : super("Data", value ?: Calendar.getInstance().time )
    }
    class EventName(value: String?) : BrazeProperties<String>("Event Name", value ?: "Empty String Entered")
    /**
     * A null flag counts as an existing user, so IsNewUser(null).data is false.
     */
    class IsNewUser(value: Boolean?) : BrazeProperties<Boolean>("Is New User", value ?: false)
    class SupplierID(value: String?) : BrazeProperties<String>("Supplier ID", value ?: "Empty String Entered")
    class SupplierName(value: String?) : BrazeProperties<String>("Supplier Name", value ?: "Empty String Entered")
    class VenueName(value: String?) : BrazeProperties<String>("Venue Name", value ?: "Empty String Entered")
    class ZipCode(value: String?) : BrazeProperties<String>("Zip Code", value ?: "Empty String Entered")
}
