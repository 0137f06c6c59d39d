/*
 * Parcelable alert text: a title, a description, a positive action label and an optional negative
 * one.
 */
package net.quarotro.android.subscriptions.repo.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
public data class Alert(
    val title: String,
    val description: String,
    val positiveActionTitle: String,
    val negativeActionTitle: String?
) : Parcelable
