/*
 * Hands an already built multipart body unchanged to api.insertFileForFreeGoodByCompany.
 */
package company.data.repository

import okhttp3.MultipartBody

suspend fun AdaptiveBillsRepository.insertFileForFreeGoodByCompanyCall(
    files: MultipartBody
) = api.insertFileForFreeGoodByCompany(files)
