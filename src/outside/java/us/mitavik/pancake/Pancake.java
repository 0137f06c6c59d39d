package us.mitavik.pancake;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Static service locator: modules register class bindings, then make() and inject() build objects
 * from them.
 */
public class Pancake
{



    /**
     * Created lazily on first use without synchronization, so first use should happen on one
     * thread.
     */
    private static Pancake pancake = null;

    //we don't allow modules to be initialized after the app has finished setup--all modules need to be bound before setup is complete.
    private static boolean initialized = false;



    /**
     * Keyed by bindingFrom; a later binding for the same class replaces the earlier one.
     */
    private HashMap<Class, Binding> bindings = new HashMap<>();
    private HashMap<Class, Injector> injectors = new HashMap<>();

    private Pancake()
    {
    }

    private static Pancake getPancake()
    {
        if (pancake == null)
            pancake = new Pancake();

        return pancake;
    }

    /**
     * After this call addModule() silently ignores every module.
     */
    public static void finishSetup()
    {
        initialized = true;
    }


    public static void addModule(PancakeModule module)
    {
        // Clearing first makes re-adding the same module instance replace its bindings rather than
        // append copies.
        if (initialized == false)
        {
            //we clear these, b/c if we re-enter we will get, well, everything twice!
            module.getBindings().clear();

            module.configure();

            ArrayList<Binding> bindings = module.getBindings();
            Pancake thisPancake = getPancake();

            //add all the bindings to the main pancake bindings cache
            for (Binding b : bindings)
                thisPancake.bindings.put(b.bindingFrom, b);
        }
    }

    /**
     * Constructor lookup needs exact parameter types, so a binding is resolved first and an
     * interface is rejected early.
     */
    public static <T> T make(Class<T> cls, Object... params)
    {
        //check to see if there's a binding for this class!
        Pancake thisPancake = getPancake();

        //assume the passed in class is what we use...
        Class bindingClass = cls;

        //if there is a binding for the class passed in, then we have to use that class as the preference
        if (thisPancake.bindings.containsKey(cls))
            bindingClass = thisPancake.bindings.get(cls).bindingTo;


        if (bindingClass.isInterface())
        {
            throw new PancakeInstantionException("Attempted to instantiate an interface: " + bindingClass.getSimpleName() +
                    ".  Pancake does not have a binding for this interface.  Could that be the problem?");
        }

        //only the params passed in can effect the constructor called
        ArrayList<Class<?>> paramClasses = new ArrayList<Class<?>>();
        for (Object param : params)
        {
            // A null param throws NullPointerException here, since its type cannot be read.
            Class paramClass = param.getClass();
            //make primitives where reflection needs them
            if (paramClass == Integer.class)
                paramClass = int.class;
            // Only these wrappers are unboxed; Long, Short and Byte stay boxed and will not match
            // primitive constructor parameters.
            if (paramClass == Float.class)
                paramClass = float.class;
            if (paramClass == Boolean.class)
                paramClass = boolean.class;
            if (paramClass == Double.class)
                paramClass = double.class;
            if (paramClass == Character.class)
                paramClass = char.class;
            if (paramClass == Void.class)
                paramClass = void.class;


            paramClasses.add(paramClass);
        }

        try
        {
            // getConstructor finds public constructors only, so a non-public one also lands in the
            // NoSuchMethodException branch.
            Constructor<T> constructor = bindingClass.getConstructor(paramClasses.toArray(new Class[]{}));
            return constructor.newInstance(params);
        }
        catch (NoSuchMethodException e)
        {
            throw new RuntimeException("Attempted to instantiate an abstract class: " + bindingClass.getSimpleName() + ".  Pancake does not have a binding for this class.  Could that be the problem?");
        }
        catch (InvocationTargetException e)
        {
            throw new RuntimeException("InvocationTargetException thrown attempting to instantiate " + bindingClass.getSimpleName() + ": " + e.getMessage());
        }
        catch (InstantiationException e)
        {
            throw new RuntimeException("InstantiationException thrown attempting to instantiate " + bindingClass.getSimpleName() + ": " + e.getMessage());
        }
        catch (IllegalAccessException e)
        {
            throw new RuntimeException("IllegalAccessException thrown attempting to instantiate " + bindingClass.getSimpleName() + ": " + e.getMessage());
        }
    }


    public static <T> T make(Class<T> cls)
    {
        //assume the passed in class is what we use...
        Class bindingClass = cls;

        //check to see if there's a binding for this class!
        Pancake thisPancake = getPancake();

        //if there is a binding for the class passed in, then we have to use that class as the preference
        if (thisPancake.bindings.containsKey(cls))
            bindingClass = thisPancake.bindings.get(cls).bindingTo;


        //see if this class has a defined method for instantiating objects!
        Method[] instanceMethodMatches = ClassUtil.getAnnotatedMethods(bindingClass, ProvidesInstance.class, false);

        if (instanceMethodMatches.length > 0)
        {
            // Two or more tagged methods are refused outright rather than picking one.
            if (instanceMethodMatches.length > 1)
                throw new PancakeInjectionException("More than one method tagged with @ProvidesInstance for class '" + bindingClass.getSimpleName() + "'.  This is not allowed.");

            Method method = instanceMethodMatches[0];
            Object instance = null;

            try
            {
                // Invoked with a null receiver, so the tagged method must be static and take no
                // arguments.
                instance = method.invoke(null);
            }
            catch (Exception ex)
            {
                throw new PancakeInstantionException("Failed to execute @ProvidesInstance method for class '" + bindingClass.getSimpleName() + "': " + ex.getMessage());
            }

            return (T) instance;
        }

        //if there is no custom static method for instantiating the object, then try the default method, but it needs to exist!!
        try
        {
            // Only checks that a public default constructor exists so the failure message is clear
            // before ClassUtil creates the instance.
            bindingClass.getConstructor();
        }
        catch (NoSuchMethodException e)
        {
            throw new PancakeInstantionException("Cannot create an instance of " + bindingClass.getSimpleName() +
                    " because it does not have a public default constructor or a tagged parameterless @ProvidesInstance method.");
        }

        Object instance = ClassUtil.getInstance(bindingClass);
        return (T) instance;
    }

    public static void inject(Object obj)
    {
        Class cls = obj.getClass();
        Pancake thisPancake = getPancake();

        // Fields are filled on this line and again below from the cached Injector, so make() runs
        // twice per field.
        Injector.build(cls).inject(obj);

        // Caches one Injector per exact runtime class so the field scan is reused.
        if (thisPancake.injectors.containsKey(cls) == false)
            thisPancake.injectors.put(cls, Injector.build(cls));

        thisPancake.injectors.get(cls).inject(obj);
    }
}
