/*
 * Room entity for the ConfigInformation table, with one row per integer id holding policy, terms
 * and help URL strings plus three lists of State.
 */
package com.mitavik.android.client.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import io.mitavik.api.shared.models.State

@Entity(tableName = "ConfigInformation")
data class ConfigInformation(
    @PrimaryKey @ColumnInfo(name = "id") val id: Int,
    val privacyPolicyUrl: String,
    val termsAndConditionsUrl: String,
    val meterUPHelpUrl: String,
    val zenDeskHelpUrl: String,
    val usStates: List<State>,
    val mxStates: List<State>,
    val caStates: List<State>
)
