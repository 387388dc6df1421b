/*
 * Suspends on api.getFreeGoodsCompany, passing two fixed strings first, then device token, mobile
 * and offset.
 */
package company.data.repository

suspend fun AdaptiveBillsRepository.getFreeGoodsCompanyCall(
    deviceToken: String,
    mobile: String,
    offset: Int
) = api.getFreeGoodsCompany(
    "sample_user",
    "YOUR_API_TOKEN",
    deviceToken,
    mobile,
    offset
)
