/*
 * Forwards the caller's credentials, branch, id and freight value unchanged to the repository's
 * api, returning its raw response body.
 */
package company.data.repository

import okhttp3.ResponseBody

internal suspend fun AdaptiveBillsRepository.insertFreightForCargoByCompanyCall(
    username: String,
    token: String,
    deviceToken: String,
    mobile: String,
    branchId: String,
    id: String,
    freight: String
): ResponseBody {
    return api.insertFreightForCargoByCompany(username, token, deviceToken, mobile, branchId, id, freight)
}
