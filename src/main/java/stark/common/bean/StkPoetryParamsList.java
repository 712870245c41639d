/*
 * Empty public class with no fields, methods or explicit constructor.
 */
package stark.common.bean;

public class StkPoetryParamsList {
}
