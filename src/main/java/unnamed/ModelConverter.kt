package unnamed

import java.lang.reflect.Type

/**
 * Converts a body the API returned into the model the call declares; the type is the one the
 * body was read as.
 */
typealias ModelConverter = (Any, Type) -> Any

/** Hands the body on unchanged. */
fun defaultConverter(model: Any, type: Type): Any = model
