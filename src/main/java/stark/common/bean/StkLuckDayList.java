/*
 * Empty public class; it declares no fields, methods or constructors.
 */
package stark.common.bean;

public class StkLuckDayList {
}
