package com.jalteren.sdk.model;

/**
 * Abstract base class that represents a trip
 */
abstract public class Trip {
    /**
     * The constructor is package-private, so only classes in this package can subclass Trip.
     */
    Trip() { }
}
