package company.data.repository

import unnamed.sy0

/**
 * Takes no separate username, token, device or mobile arguments; forwards files as given.
 */
suspend fun AdaptiveBillsRepository.insertFileForFreeGoodByCompanyCall(
    files: sy0
) = api.insertFileForFreeGoodByCompany(files)
