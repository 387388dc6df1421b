/*
 * Sends driver, vehicle and shipment details for a cargo and freight to the repository's api and
 * returns its raw body.
 */
package company.data.repository

import okhttp3.ResponseBody

internal suspend fun AdaptiveBillsRepository.insertIntroductionDriverGoodCall(
    username: String,
    token: String,
    deviceToken: String,
    mobile: String,
    branchId: String,
    cargoId: String,
    freightId: String,
    driverMelliCode: String,
    driverFName: String,
    driverLName: String,
    phone: String,
    driverSmartNumber: String,
    cartag: String,
    cartagSeri: String,
    attraction: String,
    shipmentType: String
): ResponseBody {
    // All sixteen strings go positionally, so each must line up with api's parameter order.
    return api.insertIntroductionDriverGood(username, token, deviceToken, mobile, branchId, cargoId, freightId, driverMelliCode, driverFName, driverLName, phone, driverSmartNumber, cartag, cartagSeri, attraction, shipmentType)
}
