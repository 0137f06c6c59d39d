/*
 * Declares a single shared object that implements ActionListener7 and adds no members.
 */
package unnamed

object SingletonProvider : ActionListener7
