package us.mitavik.pancake;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Tags a field to be managed by the Injector.  One or more injectable fields can be declared in the same class.
 * If a class has no injectable fields, injection does nothing for it.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface Inject
{
}
