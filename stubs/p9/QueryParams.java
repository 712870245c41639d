/*
 * Stands in for the query-map annotation of an HTTP-interface library that can't be had under this name.
 */
package p9;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks the Map whose entries are sent as URL-encoded query parameters. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface QueryParams {
}
