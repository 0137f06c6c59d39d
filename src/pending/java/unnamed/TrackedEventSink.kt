package unnamed

interface TrackedEventSink : EventSink
