/*
 * Sends named events to Firebase Analytics through one FirebaseAnalytics instance kept in a
 * companion field that all callers share. Each logFirebase overload runs checkFirebase first, so
 * the instance is fetched on the first call and reused afterwards. One overload logs an event with
 * no parameters, and the other passes a Bundle. The constants are event names grouped by screen,
 * plus bundle keys.
 */
package com.mitavik.android.client.utils.analytics

import android.content.Context
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

class AnalyticsUtil {
    companion object {
        @JvmStatic
        fun logFirebase(context: Context, event: String) {
            checkFirebase(context)
            firebaseAnalytics?.logEvent(event, null)
        }

        /**
         * Same path as the one-argument overload, but the Bundle carries event parameters.
         */
        @JvmStatic
        fun logFirebase(context: Context, event: String, bundle: Bundle) {
            checkFirebase(context)
            firebaseAnalytics?.logEvent(event, bundle)
        }

        /**
         * The context is used only on the first call; later calls skip getInstance because the
         * field is already set.
         */
        @JvmStatic
        private fun checkFirebase(context: Context) {
            if (firebaseAnalytics == null) {
                firebaseAnalytics = FirebaseAnalytics.getInstance(context)
            }
        }

        /**
         * This stays null until the first logFirebase call runs checkFirebase, and the safe calls
         * above skip logging while it is null.
         */
        private var firebaseAnalytics: FirebaseAnalytics? = null
        private const val TAG = "AnalyticsUtil"
        //Parked tab
        const val FIREBASE_ACTIVE_TAB = "Active_Tab_Select"
        /**
         * The string values are what reach logEvent as event names, so changing one starts a new
         * event name in analytics.
         */
        const val FIREBASE_ACTIVE_TAB_REMINDER = "Active_Tab_Set_Reminder"
        const val FIREBASE_ACTIVE_TAB_EXTEND_SESSION = "Active_Tab_Extend_Session"
        const val FIREBASE_ACTIVE_TAB_STOP_SESSION = "Active_Tab_Stop_Session"
        const val FIREBASE_ACTIVE_TAB_INFORMATION_ICON = "Active_Tab_Information_Icon"
        const val FIREBASE_ACTIVE_TAB_FIND_MY_CAR = "Active_Tab_Find_My_Car"
        const val FIREBASE_ACTIVE_TAB_PROMO_CODE = "Active_Tab_Promo_Code"
        const val FIREBASE_ACTIVE_UPCOMING_SESSION_API = "Active_Upcoming_Session_API"
        /**
         * These two entries are grouped under the parked tab but mark switches to the active and
         * upcoming tabs.
         */
        const val FIREBASE_APP_SWITCH_ACTIVE_TAB = "App_Switch_Active_Tab"
        const val FIREBASE_APP_SWITCH_UPCOMING_TAB = "App_Switch_Upcoming_Tab"

        //Upcoming tab
        const val FIREBASE_UPCOMING_TAB = "Upcoming_Tab_Select"

        //History tab
        const val FIREBASE_HISTORY_TAB = "History_Tab_Select"
        /**
         * These history tab events sit beside the tab-select event above, so each action has its
         * own name.
         */
        const val FIREBASE_HISTORY_TAB_API = "History_Tab_API"
        const val FIREBASE_HISTORY_TAB_DETAILS = "History_Tab_Show_Details"
        const val FIREBASE_HISTORY_TAB_REFRESH = "History_Tab_Pull_Refresh"

        //Park fragment
        const val FIREBASE_PARK_FRAGMENT_MAP_ZOOM_LEVEL = "Park_Tab_Map_Zoom_Level_Change"
        const val FIREBASE_PARK_FRAGMENT_MAP_PANNING = "Park_Tab_Map_Panning"
        const val FIREBASE_PARK_FRAGMENT_MAP_PIN = "Park_Tab_Map_Zone_Pin"
        const val FIREBASE_PARK_FRAGMENT_SUPPLIER_PIN = "Park_Tab_Supplier_Pin"
        const val FIREBASE_PARK_FRAGMENT_DEEPLINK = "Park_Tab_Deeplink"
        const val FIREBASE_PARK_FRAGMENT_SEARCH_AREA = "Park_Tab_Search_Area"
        const val FIREBASE_PARK_FRAGMENT_SEARCH_NO_PARKING = "Park_Tab_Search_Area_No_Parking"
        const val FIREBASE_PARK_FRAGMENT_QR_CODE = "Park_Tab_Qr_Code"
        const val FIREBASE_PARK_FRAGMENT_NEARBY_ZONE = "Park_Tab_Nearby_Zone"
        /**
         * The two Reserve_Tab entries live in the park fragment group, but their strings name the
         * reserve tab.
         */
        const val FIREBASE_RESERVE_FRAGMENT_SEARCH_AREA = "Reserve_Tab_Search_Area"
        const val FIREBASE_RESERVE_FRAGMENT_SEARCH_NO_PARKING = "Reserve_Tab_Search_Area_No_Parking"

        // park confirmation screen
        const val FIREBASE_PARK_CONFIRMATION_START_PARKING = "Park_Confirmation_Start_Parking"
        /**
         * These events share the Park_Confirmation_ prefix, so each action on that screen is
         * logged under its own name.
         */
        const val FIREBASE_PARK_CONFIRMATION_CHANGE_PAYMENT = "Park_Confirmation_Change_Payment_Method"
        const val FIREBASE_PARK_CONFIRMATION_PROMO_CODES = "Park_Confirmation_Select_Promo_Codes"
        const val FIREBASE_PARK_CONFIRMATION_CHANGE_LPN = "Park_Confirmation_Change_Vehicle Lpn"
        const val FIREBASE_PARK_CONFIRMATION_CHANGE_DURATION = "Park_Confirmation_Change_Duration"
        const val FIREBASE_PARK_CONFIRMATION_BACK_PRESSED = "Park_Confirmation_Back_Pressed"

        // zone search screen
        const val FIREBASE_ZONE_SEARCH_QR_CODE = "Zone_Search_Qr_Code"
        /**
         * Each zone search path (QR code, typed number, nearby, recent, favorite) has its own
         * event.
         */
        const val FIREBASE_ZONE_SEARCH_ENTER_NUMBER = "Zone_Search_Enter_Zone_Number"
        const val FIREBASE_ZONE_SEARCH_NEARBY = "Zone_Search_Nearby_Zone"
        const val FIREBASE_ZONE_SEARCH_RECENT = "Zone_Search_Recent_Zone"
        const val FIREBASE_ZONE_SEARCH_FAVORITE = "Zone_Search_Favorite_Zone"

        // ondemand zone detail screen
        const val FIREBASE_ONDEMAND_ZONE_DETAIL_SELECT_ZONE = "OnDemand_Zone_Detail_Select_Zone"
        const val FIREBASE_ONDEMAND_ZONE_DETAIL = "OnDemand_Get_Zone_Detail"
        const val FIREBASE_ONDEMAND_SHOW_SET_DURATION = "OnDemand_Zone_Detail_Show_Set_Duration"
        const val FIREBASE_ONDEMAND_SET_DURATION = "OnDemand_Zone_Detail_Set_Duration"
        const val FIREBASE_ONDEMAND_SET_DURATION_CANCEL = "OnDemand_Zone_Detail_Set_Duration_Cancel"
        const val FIREBASE_ONDEMAND_ZONE_DETAIL_PROCEED_CHECKOUT = "OnDemand_Zone_Detail_Proceed_Checkout"
        const val FIREBASE_ONDEMAND_ZONE_DETAIL_SHOW_START_STOP = "OnDemand_Zone_Detail_Show_Start_Stop"
        const val FIREBASE_ONDEMAND_ZONE_DETAIL_MORE_VEHICLE = "OnDemand_Zone_Detail_Show_More_Vehicle"
        const val FIREBASE_ONDEMAND_ZONE_DETAIL_LESS_VEHICLE = "OnDemand_Zone_Detail_Show_Less_Vehicle"
        const val FIREBASE_ONDEMAND_ZONE_DETAIL_CHANGE_VEHICLE = "OnDemand_Zone_Detail_Change_Vehicle"
        const val FIREBASE_ONDEMAND_ZONE_DETAIL_ADD_VEHICLE = "OnDemand_Zone_Detail_Add_Vehicle"
        const val FIREBASE_ONDEMAND_ZONE_DETAIL_CHANGE_DURATION = "OnDemand_Zone_Detail_Change_Duration"

        // bundles
        const val FIREBASE_BUNDLE_ZONE_TYPE = "zoneType"
        const val FIREBASE_BUNDLE_TIME_BLOCKS = "timeBlocks"
        const val FIREBASE_BUNDLE_SELECTED_DURATION = "selectedDuration"
        const val FIREBASE_BUNDLE_PAYMENT_OPTIONS = "paymentOptions"
    }
}
