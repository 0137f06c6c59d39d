package net.quarotro.android.parking.flows.tapaccess.ui.confirmation.viewmodel

import unnamed.ParkingNoteAnalytics2

/**
 * The confirmation view model's dispose releases the note tracking. The tracker sends each event
 * as it is called and keeps nothing between calls (its only field is the analytics recorder), so
 * there is nothing for the release to drop.
 */
internal fun ParkingNoteAnalytics2.onDispose() = Unit
