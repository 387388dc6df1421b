/*
 * Relays all eight arguments unchanged to api.insertBiddingByCompany, with mobile placed before
 * deviceToken, unlike several sibling calls, so keep this order.
 */
package company.data.repository

suspend fun AdaptiveBillsRepository.insertBiddingByCompanyCall(
    username: String,
    token: String,
    mobile: String,
    deviceToken: String,
    freightId: String,
    cargoId: String,
    price: String,
    biddingEndTime: String
) = api.insertBiddingByCompany(
    username, token, mobile, deviceToken, freightId, cargoId, price, biddingEndTime
)
