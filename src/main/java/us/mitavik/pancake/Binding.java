/*
 * Pairs a source class with the class it maps to.
 */
package us.mitavik.pancake;

public class Binding
{
    public Class bindingFrom;
    public Class bindingTo;


    public void to(Class to)
    {
        this.bindingTo = to;
    }
}
