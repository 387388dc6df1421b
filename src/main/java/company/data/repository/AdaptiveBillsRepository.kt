/*
 * Wraps the ApiService wallet call in apiFlow, turning a page number into the offset and row count
 * the server takes.
 */
package company.data.repository

import company.data.remote.ApiService
import company.data.remote.apiFlow
import javax.inject.Inject

/**
 * Server calls of the bill, cargo and wallet screens. The bill calls are the extension functions
 * in this package (*Call.kt).
 */
class AdaptiveBillsRepository @Inject constructor(val api: ApiService) {

    /**
     * One page (from 1) of the company wallet, ten rows a page, with the totals.
     */
    fun getWalletForCompany(melliCode: String, page: Int) = apiFlow {
        // Pages count from 1 and become an offset of ten rows each: page 1 asks from 0 and page 3
        // from 20, always for 10 rows.
        api.getWalletForCompany("sample_user", "YOUR_API_TOKEN", melliCode, "1", (page - 1) * 10, true, 10)
    }
}
