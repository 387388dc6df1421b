/*
 * Relays credentials, device token, mobile, cargo id, freight id and price in order to
 * api.insertFreeGoodsForCompany; return type is inferred.
 */
package company.data.repository

suspend fun AdaptiveBillsRepository.insertFreeGoodsForCompanyCall(
    username: String,
    token: String,
    deviceToken: String,
    mobile: String,
    cargoId: String,
    freightId: String,
    price: String
) = api.insertFreeGoodsForCompany(
    username, token, deviceToken, mobile, cargoId, freightId, price
)
