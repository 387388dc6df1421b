/*
 * Forwards the caller's own username, token, device token, mobile and reserved id unchanged to
 * api.getFilesFromFreeGoodMelco; no argument is fixed.
 */
package company.data.repository

suspend fun AdaptiveBillsRepository.getResidePictureMelcoApiCall(
    userName: String,
    token: String,
    deviceToken: String,
    mobile: String,
    freeGoodReservedId: String
) = api.getFilesFromFreeGoodMelco(
    userName,
    token,
    deviceToken,
    mobile,
    freeGoodReservedId
)
