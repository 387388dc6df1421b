/*
 * Sends the same driver details as the plain variant, plus a reserved count, loader time and
 * price, by named arguments.
 */
package company.data.repository

import okhttp3.ResponseBody

/**
 * Unlike the string fields, loaderTime and price stay numeric and are handed over without
 * conversion.
 */
internal suspend fun AdaptiveBillsRepository.insertIntroductionDriverGoodWithCountCall(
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
    shipmentType: String,
    reservedCount: String,
    loaderTime: Int,
    price: Long
): ResponseBody {
    // Named arguments bind each value by name, so this resolves to an api overload or defaulted
    // signature taking the three extra fields.
    return api.insertIntroductionDriverGood(
        username = username,
        token = token,
        deviceToken = deviceToken,
        mobile = mobile,
        branchId = branchId,
        cargoId = cargoId,
        freightId = freightId,
        driverMelliCode = driverMelliCode,
        driverFName = driverFName,
        driverLName = driverLName,
        phone = phone,
        driverSmartNumber = driverSmartNumber,
        cartag = cartag,
        cartagSeri = cartagSeri,
        attraction = attraction,
        shipmentType = shipmentType,
        reservedCount = reservedCount,
        loaderTime = loaderTime,
        price = price
    )
}
