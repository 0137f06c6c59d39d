/*
 * Holds one ApiClient reference so it can be handed around as a value.
 */
package unnamed

class ClientHolder2(
    val client: ApiClient
)
