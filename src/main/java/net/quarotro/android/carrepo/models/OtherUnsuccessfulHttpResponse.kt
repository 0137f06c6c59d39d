package net.quarotro.android.carrepo.models

/** An unsuccessful car response with an error code the repository has no type for; the message holds the server's message and code. */
class OtherUnsuccessfulHttpResponse(message: String) : Exception(message)
