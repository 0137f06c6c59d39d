/*
 * Binds the generic ValueHolder to ServiceFeeState, adding no members.
 */
package unnamed

class InputDataStorage : ValueHolder<ServiceFeeState>()
