/*
 * Feeds complaint records into a paged bills page. rows exposes the view model's redress results,
 * request asks for one page at an offset with the user's token and mobile, and show passes each
 * page to the adapter.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import company.data.model.GetRedressForFreeGoodByDriver
import company.data.model.Profile
import company.data.remote.ApiResult
import dagger.hilt.android.AndroidEntryPoint

/** "شکایات": the complaints drivers filed about the company's bills. */
@AndroidEntryPoint(BillsPageFragment::class)
class ComplaintsFragment : Hilt_ComplaintsFragment() {
    /**
     * createAdapter always returns this one instance, so pages sent through show reach the
     * attached adapter.
     */
    private val adapter = ComplaintAdapter()

    override val rows: LiveData<out ApiResult<List<*>>>
        get() = billsViewModel.redressApiResult

    override val emptyMessage = "شکایتی ثبت نشده است"

    override fun createAdapter(): RecyclerView.Adapter<*> = adapter

    override fun request(user: Profile, offset: Int) =
        billsViewModel.getRedressForFreeGoodByCompany(user.token, user.userMobile, offset)

    @Suppress("UNCHECKED_CAST")
    override fun show(page: List<*>, first: Boolean) =
        adapter.show(page as List<GetRedressForFreeGoodByDriver.Redress>, first)
}
