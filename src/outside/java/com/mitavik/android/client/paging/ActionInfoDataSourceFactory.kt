package com.mitavik.android.client.paging

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import com.mitavik.android.client.api.ActionInfo

/**
 * Factory for PageKeyedDataSources.
 *
 * Paging Library manages the logic of fetching, caching and showing the data in the view.
 */
class ActionInfoDataSourceFactory(private var application: Application) : DataSource.Factory<Long, ActionInfo>() {

    private lateinit var latestSource: HistoryDataSource
    val sourceLiveData = MutableLiveData<HistoryDataSource>()

    /**
     * Paging calls this again on every invalidation; each new source is posted so observers always
     * reach the current one.
     */
    override fun create(): DataSource<Long, ActionInfo> {
        latestSource = HistoryDataSource(application)
        sourceLiveData.postValue(latestSource)
        return latestSource
    }
}
