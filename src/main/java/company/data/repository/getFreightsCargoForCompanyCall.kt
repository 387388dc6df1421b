/*
 * Suspends on api.getFreightsCargoForCompany with two fixed leading strings and a constant "1"
 * inserted before offset.
 */
package company.data.repository

suspend fun AdaptiveBillsRepository.getFreightsCargoForCompanyCall(
    deviceToken: String,
    mobile: String,
    offset: Int
) = api.getFreightsCargoForCompany(
    "sample_user",
    "YOUR_API_TOKEN",
    deviceToken,
    mobile,
    "1",
    offset
)
