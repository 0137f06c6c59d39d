/*
 * Exception for a zone that was not found, naming the identifier and source searched.
 */
package com.mitavik.android.features.utils

class NonExistentZoneException(identifier: String, source: String) :
    Exception("Zone could not be found via identifier $identifier from source $source!")
