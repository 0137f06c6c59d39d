/*
 * Loads past sessions page by page for the paging library with blocking Retrofit calls. Pages use
 * 1-based numbers as keys, and loading backwards does nothing.
 */
package com.mitavik.android.client.paging

import android.app.Application

import androidx.paging.PageKeyedDataSource

import com.mitavik.android.client.api.ActionInfo
import com.mitavik.android.client.api.interfaces.MitaVikInterface

import io.mitavik.api.providers.APIInjectorUtils

/**
 * The data source that the ActionsInfo paged list gets the data from.
 */
class HistoryDataSource(application: Application) : PageKeyedDataSource<Long, ActionInfo>() {
    // injectable API interface
    private var mitaVikInterface: MitaVikInterface =
        APIInjectorUtils.getPhxxRetroFit(application)
            .create(MitaVikInterface::class.java)

    override fun loadInitial(
        params: LoadInitialParams<Long>,
        callback: LoadInitialCallback<Long, ActionInfo>
    ) {
        // the first page of all the actions
        val response = mitaVikInterface.getPastSessions(1, params.requestedLoadSize).execute()
            .body()

        // A failed or empty response gives an empty list. Page 2 is still offered as the next key.
        callback.onResult(
            response?.actions ?: listOf(),
            null,
            2L
        )
    }

    override fun loadAfter(params: LoadParams<Long>, callback: LoadCallback<Long, ActionInfo>) {

        val response =
            mitaVikInterface.getPastSessions(params.key.toInt(), params.requestedLoadSize)
                .execute().body()

        // If totalPages is 3, key 3 gives null and paging stops. A null response keeps key plus
        // one, so paging goes on after a failed fetch.
        val nextPage =
            if (response != null && params.key.toInt() == response.totalPages) null
            else (params.key + 1)

        callback.onResult(response?.actions ?: emptyList(), nextPage?.toInt()?.toLong())
    }

    override fun loadBefore(params: LoadParams<Long>, callback: LoadCallback<Long, ActionInfo>) {}
}
