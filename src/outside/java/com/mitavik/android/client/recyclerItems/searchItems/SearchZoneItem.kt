/*
 * Search row for one Zone, with an optional description that defaults to null.
 */
package com.mitavik.android.client.recyclerItems.searchItems

import com.mitavik.android.client.api.Zone

data class SearchZoneItem(
    var zone: Zone,
    var description: String? = null
) : SearchItem
