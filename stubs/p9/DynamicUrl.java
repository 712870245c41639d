/*
 * Stands in for the call-time URL annotation of an HTTP-interface library that can't be had under
 * this name.
 */
package p9;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks the String parameter that holds the call's full address. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface DynamicUrl {
}
