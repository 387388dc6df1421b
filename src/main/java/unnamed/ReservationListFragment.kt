/*
 * Gives its paged base the reserved-bills request and its LiveData, and shows each page in a
 * ReservedBillAdapter whose rows report back through onAccept and onCancel. Both actions pass act
 * a lambda that sends the accept or reject call with the token and mobile of the object it
 * receives and the row's id.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import company.data.model.Profile
import company.data.model.ReservedAdaptiveBill
import company.data.remote.ApiResult
import dagger.hilt.android.AndroidEntryPoint

/** "لیست رزرو": the reservations drivers made on the company's bills, each accepted or turned down here. */
@AndroidEntryPoint(BillsPageFragment::class)
class ReservationListFragment : Hilt_ReservationListFragment(), ReservedBillAdapter.OnBillActionListener {
    private val adapter = ReservedBillAdapter(this).apply { initData() }

    override val rows: LiveData<out ApiResult<List<*>>>
        get() = billsViewModel.reservedFreeGoodsApiResult

    override val emptyMessage = "رزروی برای بارهای شما ثبت نشده است"

    override fun createAdapter(): RecyclerView.Adapter<*> = adapter

    override fun request(user: Profile, offset: Int) =
        billsViewModel.getReservedFreeGoods(user.token, user.userMobile, offset)

    @Suppress("UNCHECKED_CAST")
    override fun show(page: List<*>, first: Boolean) {
        // Unlike NegotiableFragment, no copy of the rows is kept here, because both actions pass
        // only the id.
        if (first) adapter.clear()
        adapter.addData(ArrayList(page as List<ReservedAdaptiveBill>))
    }

    override fun onAccept(id: String) = act { billsViewModel.oneAcceptReservedFreeGoods(it.token, it.userMobile, id) }

    override fun onCancel(id: String) = act { billsViewModel.rejectResrvedFreeGoods(it.token, it.userMobile, id) }
}
