/*
 * Bundles a KeyValueStore2 and a PhoneUserHelper as two read-only properties.
 */
package unnamed

class PhoneUserSessionHolder(val mSession: KeyValueStore2, val phoneUserHelper: PhoneUserHelper)
