/*
 * Relays a cargo description, with freight and cargo ids and credentials, to the repository's api.
 */
package company.data.repository

import okhttp3.ResponseBody

internal suspend fun AdaptiveBillsRepository.insertImageForCargoByCompanyCall(
    username: String,
    token: String,
    mobile: String,
    deviceToken: String,
    freightId: String,
    cargoId: String,
    description: String
): ResponseBody {
    // Arguments are positional and mobile precedes deviceToken here, so any reordering must track
    // api's parameter order.
    return api.insertImageForCargoByCompany(username, token, mobile, deviceToken, freightId, cargoId, description)
}
