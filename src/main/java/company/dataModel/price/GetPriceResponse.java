/*
 * Has no fields, so Gson maps any reply to an empty object.
 */
package company.dataModel.price;

public class GetPriceResponse {
}
