/*
 * Stands in for the GET annotation of an HTTP-interface library that can't be had under this name.
 */
package p9;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a GET call; the value is its route, empty when a {@link DynamicUrl} gives the address. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface HttpGet {
    String value() default "";
}
