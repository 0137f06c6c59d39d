/*
 * Wraps NavController back-stack and navigation calls in a try/catch that logs any Exception
 * through Timber and returns normally, so a failed navigation does not crash the caller. Every
 * function delegates to the NavController method with the same arguments. Callers get no return
 * value and no signal that the call failed, and the Boolean results of popBackStack and navigateUp
 * are discarded. Throwables that are not Exceptions are not caught and still propagate.
 */
package io.mitavik.ui.extensions

import android.net.Uri
import android.os.Bundle

import androidx.annotation.IdRes
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.Navigator

import timber.log.Timber

/**
 * Navigation extension functions that log instead of throwing on navigation errors.
 */

@Suppress("TooGenericExceptionCaught")
fun NavController.safelyPopBackStack() {
    // popBackStack's Boolean result, which tells whether anything was popped, is dropped here.
    try {
        popBackStack()
    } catch (e: Exception) {
        Timber.e(e)
    }
}

@Suppress("TooGenericExceptionCaught")
fun NavController.safelyPopBackStack(
    @IdRes destinationId: Int,
    inclusive: Boolean
) {
    // With inclusive true, destinationId itself is popped along with every entry above it.
    try {
        popBackStack(destinationId, inclusive)
    } catch (e: Exception) {
        Timber.e(e)
    }
}

@Suppress("TooGenericExceptionCaught")
fun NavController.safelyNavigateUp() {
    // navigateUp's Boolean result, which tells whether navigation happened, is dropped as well.
    try {
        navigateUp()
    } catch (e: Exception) {
        Timber.e(e)
    }
}

@Suppress("TooGenericExceptionCaught")
fun NavController.safelyNavigate(
    @IdRes resId: Int
) {
    try {
        navigate(resId)
    } catch (e: Exception) {
        Timber.e(e)
    }
}

@Suppress("TooGenericExceptionCaught")
fun NavController.safelyNavigate(
    @IdRes resId: Int,
    args: Bundle
) {
    try {
        navigate(resId, args)
    } catch (e: Exception) {
        Timber.e(e)
    }
}

@Suppress("TooGenericExceptionCaught")
fun NavController.safelyNavigate(
    @IdRes resId: Int,
    args: Bundle,
    navOptions: NavOptions
) {
    try {
        navigate(resId, args, navOptions)
    } catch (e: Exception) {
        Timber.e(e)
    }
}

@Suppress("TooGenericExceptionCaught")
fun NavController.safelyNavigate(
    @IdRes resId: Int,
    navOptions: NavOptions
) {
    // Passes null args, so only the NavOptions customise this navigation.
    try {
        navigate(resId, null, navOptions)
    } catch (e: Exception) {
        Timber.e(e)
    }
}

@Suppress("TooGenericExceptionCaught")
fun NavController.safelyNavigate(
    deepLink: Uri
) {
    try {
        navigate(deepLink)
    } catch (e: Exception) {
        Timber.e(e)
    }
}

@Suppress("TooGenericExceptionCaught")
fun NavController.safelyNavigate(
    deepLink: Uri,
    navOptions: NavOptions
) {
    try {
        navigate(deepLink, navOptions)
    } catch (e: Exception) {
        Timber.e(e)
    }
}

@Suppress("TooGenericExceptionCaught")
fun NavController.safelyNavigate(
    deepLink: Uri,
    navOptions: NavOptions,
    navigatorExtras: Navigator.Extras
) {
    try {
        navigate(deepLink, navOptions, navigatorExtras)
    } catch (e: Exception) {
        Timber.e(e)
    }
}

@Suppress("TooGenericExceptionCaught")
fun NavController.safelyNavigate(
    deepLink: Uri,
    navigatorExtras: Navigator.Extras
) {
    try {
        // Passes null NavOptions, so only the navigator extras are supplied.
        navigate(deepLink, null, navigatorExtras)
    } catch (e: Exception) {
        Timber.e(e)
    }
}

@Suppress("TooGenericExceptionCaught")
fun NavController.safelyNavigate(
    directions: NavDirections
) {
    try {
        navigate(directions)
    } catch (e: Exception) {
        Timber.e(e)
    }
}

@Suppress("TooGenericExceptionCaught")
fun NavController.safelyNavigate(
    directions: NavDirections,
    navOptions: NavOptions
) {
    try {
        navigate(directions, navOptions)
    } catch (e: Exception) {
        Timber.e(e)
    }
}

@Suppress("TooGenericExceptionCaught")
fun NavController.safelyNavigate(
    directions: NavDirections,
    navigatorExtras: Navigator.Extras
) {
    try {
        navigate(directions, navigatorExtras)
    } catch (e: Exception) {
        Timber.e(e)
    }
}

/**
 * Kotlin overload resolution prefers the overloads above when their exact parameter lists match,
 * so safelyNavigate(id) and safelyNavigate(id, bundle) resolve to those. This version is reached
 * only with nullable values, with extras, or with named arguments that no other overload accepts.
 */
@Suppress("TooGenericExceptionCaught")
fun NavController.safelyNavigate(
    @IdRes resId: Int,
    args: Bundle? = null,
    navOptions: NavOptions? = null,
    navigatorExtras: Navigator.Extras? = null
) {
    try {
        navigate(resId, args, navOptions, navigatorExtras)
    } catch (e: Exception) {
        Timber.e(e)
    }
}
