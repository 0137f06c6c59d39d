package us.mitavik.pancake;

import java.util.ArrayList;

/**
 * Subclasses declare bindings in configure() through bind(...).to(...).
 */
public abstract class PancakeModule
{
    private ArrayList<Binding> bindings = new ArrayList<>();

    public PancakeModule()
    {
    }

    /**
     * Returns the live list, which addModule() clears before each configure() call.
     */
    public ArrayList<Binding> getBindings()
    {
        return bindings;
    }

    abstract public void configure();


    //this is the main way to bind objects to each other
    protected Binding bind(Class from)
    {
        Binding binding = new Binding();
        binding.bindingFrom = from;
        bindings.add(binding);
        return binding;
    }

}
