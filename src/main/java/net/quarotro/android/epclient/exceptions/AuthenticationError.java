/*
 * An IOException subtype with no members, so isNetworkError counts it as a network error.
 */
package net.quarotro.android.epclient.exceptions;

import android.annotation.SuppressLint;

import java.io.IOException;

@SuppressLint({"NewApi"})
public class AuthenticationError extends IOException {
}
