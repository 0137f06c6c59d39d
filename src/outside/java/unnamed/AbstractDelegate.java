/*
 * an abstract base that joins ViewModelFactory.Delegate and DelegateKey without adding any members
 */
package unnamed;

public abstract class AbstractDelegate implements ViewModelFactory.Delegate, DelegateKey {}
