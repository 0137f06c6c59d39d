/*
 * Bundles a reservation's start and end as day, time and total-time strings, alongside their Date
 * values, today flags and the SimpleDateFormat.
 */
package com.mitavik.android.features.planned.reservation

import java.text.SimpleDateFormat
import java.util.Date

data class TimeInfo(
    val startDay: String,
    val startTime: String,
    val totalTime: String,
    val endDay: String,
    val endTime: String,
    val startIsToday: Boolean,
    val endIsToday: Boolean,
    val startDate: Date,
    val endDate: Date,
    val format: SimpleDateFormat
)
