/*
 * Empty public class with only the implicit default constructor.
 */
package stark.common.bean;

public class StkConstPairBean {
}
