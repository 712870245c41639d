/*
 * Public class with an empty body and no declared members.
 */
package stark.common.bean;

public class StkExchangeRateList {
}
