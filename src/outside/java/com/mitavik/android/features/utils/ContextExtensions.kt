/*
 * Context and Activity helpers that read the app's own version from its package info and restart
 * the app. Both version paths read the installed versionName and pass it through the String
 * parsing extensions.
 */
package com.mitavik.android.features.utils

import android.app.Activity
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo

import io.mitavik.utils.versioning.Version

import java.util.Calendar

val Context.version: Version
    @Throws(Throwable::class)
    get() = packageManager.getPackageInfo(packageName, 0).getVersion()

/**
 * Lenient parse of versionName; the declared Throwable tells Java callers this may throw.
 */
@Throws(Throwable::class)
fun PackageInfo.getVersion(): Version {
    return versionName.parseVersion()
}

val Context.strictVersion: Version
    get() = packageManager.getPackageInfo(packageName, 0).getStrictVersion()

fun PackageInfo.getStrictVersion(): Version {
    return versionName.strictParseVersion()
}

/**
 * Restarts by two routes: it schedules the current intent again, and it immediately opens the
 * launch activity.
 */
fun Activity.restartApplication() {
    val mStartActivity = intent
    val mPendingIntentId = 0

    // Relaunch the current activity shortly after the app goes down
    val mPendingIntent =
        PendingIntent.getActivity(
            this,
            mPendingIntentId,
            mStartActivity,
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        )
    val mgr = getSystemService(Context.ALARM_SERVICE) as AlarmManager
    // The wall-clock alarm fires 500 ms after now and can wake the device; FLAG_ONE_SHOT lets the
    // pending intent be used only once, and FLAG_CANCEL_CURRENT drops any earlier one with request
    // code 0.
    mgr.set(AlarmManager.RTC_WAKEUP, Calendar.getInstance().timeInMillis + 500, mPendingIntent)

    val packageManager = baseContext.packageManager
    val intent = packageManager.getLaunchIntentForPackage(baseContext.packageName)
    // CLEAR_TOP removes activities above the launcher activity if it is already on the stack.
    intent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    startActivity(intent)
}
