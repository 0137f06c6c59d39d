package us.mitavik.pancake;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Holds the injectable fields of one class so they can be filled in on its instances.
 */
public class Injector
{
    private ArrayList<Field> injectableFields = new ArrayList<Field>();
    private Class cls = null;


    public static Injector build(Class cls)
    {
        Field[] injectables = ClassUtil.getAnnotatedDeclaredFields(cls, Inject.class, true);

        Injector injector = new Injector();
        injector.injectableFields.addAll(Arrays.asList(injectables));
        injector.cls = cls;

        return injector;
    }


    /**
     * Requires the exact class, not a subclass, of the one this Injector was built for; a null obj
     * throws NullPointerException.
     */
    public void inject(Object obj)
    {
        //make sure the object matches the type we were expecting!
        if (obj.getClass() != cls)
            throw new PancakeInjectionException("Attempted to inject a different type than this Injector allows.  " +
                    "This Injector injects type '" + cls.getSimpleName() + "' objects, but inject() was given a type '"
                    + obj.getClass().getSimpleName() + "' object!");

        for (Field field : injectableFields)
        {
            // Needed so private injectable fields can be written.
            if (!field.isAccessible())
                field.setAccessible(true);


            //just try to go with it--the 'Pancake.make()' should be able to handle it...
            try
            {
                // Each field gets a fresh value from make() for the field's declared type, so
                // bindings on that type apply.
                field.set(obj, Pancake.make(field.getType()));
            }
            catch(IllegalAccessException e)
            {
                throw new PancakeInjectionException("IllegalAccessException while attempting to inject field '" + field.getName() + "': " +e.getMessage());
            }
        }
    }
}
