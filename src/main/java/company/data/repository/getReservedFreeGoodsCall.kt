/*
 * Calls api.getReservedFreeGoods, where offset comes before device token and mobile, after two
 * fixed strings.
 */
package company.data.repository

suspend fun AdaptiveBillsRepository.getReservedFreeGoodsCall(
    offset: Int,
    deviceToken: String,
    mobile: String
) = api.getReservedFreeGoods(
    "sample_user",
    "YOUR_API_TOKEN",
    offset,
    deviceToken,
    mobile
)
