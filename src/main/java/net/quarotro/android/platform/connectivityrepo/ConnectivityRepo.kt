/*
 * Declares an empty class with no body, fields or methods of its own.
 */
package net.quarotro.android.platform.connectivityrepo

class ConnectivityRepo
