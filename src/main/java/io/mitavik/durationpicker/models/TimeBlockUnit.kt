/*
 * Lists the three units a time block can use: minutes, hours and days.
 */
package io.mitavik.durationpicker.models

enum class TimeBlockUnit {
  MINUTES,
  HOURS,
  DAYS,
}
