/*
 * Specialises BindingBase for a given Class object without adding any members.
 */
package unnamed

class ClassBinding2(type: Class<*>) : BindingBase(type)
