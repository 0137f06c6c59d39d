/*
 * Reads a one-time migration token, and for the first provider also a user migration id, from up
 * to four content providers through the ContentResolver, trying them in a fixed order.
 * getMigrationData runs the chain on a coroutine scope built from the given dispatcher and awaits
 * it. Each queryMigrationData call returns null when its provider gives nothing usable, which
 * moves the chain on to the next URI. An Exception escaping the chain yields MigrationData with
 * two empty strings instead of propagating.
 */
package net.quarotro.android.migration

import android.content.ContentResolver
import android.database.Cursor
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import unnamed.AppContext
import kotlinx.coroutines.CoroutineDispatcher
import unnamed.CrashlyticsLogger
import unnamed.MigrationData

class MigrationContentProviderHelper(
    context: AppContext,
    private val errorRecorder: CrashlyticsLogger,
    dispatcher: CoroutineDispatcher
) {
    private val scope = CoroutineScope(dispatcher)
    private val contentResolver: ContentResolver = context.contentResolver
    private val firstProviderUri = "content://com.parknow.app.provider/quarotro_migration"
    private val secondProviderUri = "content://org.ke.parko.mpla.provider/quarotro_migration"
    private val thirdProviderUri = "content://com.mitavik.provider/quarotro_migration"
    private val fourthProviderUri = "content://at.mobilkom.android.handyparken.provider/quarotro_migration"

    suspend fun getMigrationData(): MigrationData {
        // the providers are queried in order; the first usable result wins, otherwise empty data is returned
        return scope.async {
            return@async try {
                queryMigrationData(
                    isMaven = true,
                    isUserIdRequired = true,
                    authProviderUri = firstProviderUri
                ) ?: queryMigrationData(
                    isMaven = false,
                    isUserIdRequired = false,
                    authProviderUri = secondProviderUri
                ) ?: queryMigrationData(
                    isMaven = false,
                    isUserIdRequired = false,
                    authProviderUri = thirdProviderUri
                ) ?: queryMigrationData(
                    isMaven = false,
                    isUserIdRequired = false,
                    authProviderUri = fourthProviderUri
                ) ?: MigrationData("", "")
            } catch (exception: Exception) {
                MigrationData("", "")
            }
        }.await()
    }

    private fun queryMigrationData(
        isMaven: Boolean,
        isUserIdRequired: Boolean,
        authProviderUri: String
    ): MigrationData? {
        // An empty string means not found, and the return check below relies on that.
        var oneTimeToken: String = ""
        var userId: String = ""
        val uri = Uri.parse(authProviderUri)
        var cursor: Cursor? = null

        try {
            cursor = contentResolver.query(uri, null, null, null, null)

            if (cursor != null && cursor.moveToFirst()) {
                // Every row overwrites the values, so the last row wins: rows with tokens "a" then
                // "b" give "b".
                do {
                    // getString can return null for a null cell, and assigning that to the
                    // non-null String throws NullPointerException, which is swallowed below and
                    // keeps whatever earlier rows set.
                    oneTimeToken = cursor.getString(cursor.getColumnIndex("oneTimeToken"))
                    if (isMaven) {
                        userId = cursor.getString(cursor.getColumnIndex("userMigrationId"))
                    }
                } while (cursor.moveToNext())
            }
        } catch (_: NullPointerException) {
            // ignored, the cursor is still closed below
        } catch (exception: Exception) {
            // Other failures, such as a missing column, are recorded and the values gathered so
            // far are still evaluated.
            errorRecorder.logException(exception)
        } finally {
            cursor?.close()
        }

        // For the first provider, token "t" with an empty userId gives null, so the next provider
        // is tried; the other providers need only a token.
        return if (oneTimeToken.isNotEmpty() && (!isUserIdRequired || userId.isNotEmpty())) {
            MigrationData(oneTimeToken, userId)
        } else {
            null
        }
    }
}
