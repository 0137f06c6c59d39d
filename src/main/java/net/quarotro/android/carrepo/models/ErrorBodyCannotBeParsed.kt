package net.quarotro.android.carrepo.models

/** The error body of an unsuccessful car response could not be read. */
class ErrorBodyCannotBeParsed(cause: Exception) : Exception(cause)
