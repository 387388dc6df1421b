/*
 * Forwards credentials, device token, mobile, id and freight in declared order to
 * api.insertFreegoodFreightForComany, whose spelling differs from this wrapper's name.
 */
package company.data.repository

suspend fun AdaptiveBillsRepository.insertFreeGoodFreightForCompanyCall(
    username: String,
    token: String,
    deviceToken: String,
    mobile: String,
    id: String,
    freight: String
) = api.insertFreegoodFreightForComany(
    username, token, deviceToken, mobile, id, freight
)
