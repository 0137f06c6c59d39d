/*
 * Parcelable base whose subclasses may override the optional region.
 */
package net.quarotro.android.vehicle.management.components

import android.os.Parcelable
import net.quarotro.android.carrepo.models.Region

abstract class RegionOperation(open val region: Region?) : Parcelable
