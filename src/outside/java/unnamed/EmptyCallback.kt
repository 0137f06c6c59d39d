package unnamed

// Relies entirely on the interface's default behaviour.
class EmptyCallback : ResultCallback4
