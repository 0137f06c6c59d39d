/*
 * Header row in the search list, since its type alone selects the label layout.
 */
package com.mitavik.android.client.recyclerItems.searchItems

data class SearchLabelItem(
    var title: String
) : SearchItem
