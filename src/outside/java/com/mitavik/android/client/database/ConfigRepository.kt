/*
 * Reads and writes ConfigInformation through a nullable ConfigDao on AsyncTask worker threads;
 * when the DAO is null, both calls do nothing and getConfig returns null.
 */
package com.mitavik.android.client.database

import android.os.AsyncTask

class ConfigRepository(private val configDao: ConfigDao?) {

    fun insert(configInformation: ConfigInformation) {
        // Fire-and-forget: this returns before the row is written.
        configDao?.let { InsertAsyncTask(it).execute(configInformation) }
    }

    fun getConfig(): ConfigInformation? {
        // get() blocks the caller until the background read finishes, so the read is effectively
        // synchronous.
        return configDao?.let { GetAsyncTask(it).execute().get() }
    }

    companion object {
        class InsertAsyncTask(private val mAsyncTaskDao: ConfigDao) :
            AsyncTask<ConfigInformation, Void, Void>() {
            override fun doInBackground(vararg params: ConfigInformation): Void? {
                mAsyncTaskDao.insert(params[0])
                return null
            }
        }

        class GetAsyncTask(private val mAsyncTaskDao: ConfigDao) :
            AsyncTask<Void, Void, ConfigInformation>() {
            override fun doInBackground(vararg params: Void?): ConfigInformation? {
                return mAsyncTaskDao.configInformation
            }
        }
    }
}
