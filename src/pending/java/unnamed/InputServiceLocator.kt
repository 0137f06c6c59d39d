package unnamed

/**
 * The wheel page's input, set once by the page (its initializer hands over the loaded handlers)
 * and read lazily by what the page's handler is built from.
 */
class InputServiceLocator : DeferredValue2<WheelScreenHandlers>()
