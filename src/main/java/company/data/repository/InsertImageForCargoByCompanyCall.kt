package company.data.repository

import unnamed.ApiPayload

internal suspend fun AdaptiveBillsRepository.insertImageForCargoByCompanyCall(
    username: String,
    token: String,
    mobile: String,
    deviceToken: String,
    freightId: String,
    cargoId: String,
    description: String
): ApiPayload {
    // Here mobile comes before deviceToken, unlike the sibling calls; with positional arguments
    // this order must stay as is.
    return api.insertImageForCargoByCompany(username, token, mobile, deviceToken, freightId, cargoId, description)
}
