/*
 * Public class with an empty body, so its instances carry no data.
 */
package stark.common.bean;

public class StkHospitalList {
}
