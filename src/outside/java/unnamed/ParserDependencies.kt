/*
 * Groups an ErrorRecorder and a JsonParser into one value.
 */
package unnamed

class ParserDependencies(
    val errorRecorder: ErrorRecorder,
    val jsonParser: JsonParser,
)
