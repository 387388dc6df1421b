/*
 * Overrides its paged base: request asks billsViewModel for a page at an offset, rows exposes the
 * LiveData with the result, and show appends each page to both the adapter and a local copy. A row
 * action finds the reservation's bill code in that copy and opens a photo dialog, and a dismissed
 * dialog triggers reload.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import company.data.model.Profile
import company.data.model.ReservedAdaptiveBill
import company.data.remote.ApiResult
import dagger.hilt.android.AndroidEntryPoint

/**
 * "توافقی": the accepted reservations. Their two buttons send the reservation's papers: the draft photo
 * (FreeGoodPhotoDialog) and the two waybill photos (PhotoPickerDialog).
 */
@AndroidEntryPoint(BillsPageFragment::class)
class NegotiableFragment : Hilt_NegotiableFragment(), ReservedBillAdapter.OnBillActionListener,
    FreeGoodPhotoDialog.DismissListener, PhotoPickerDialog.Listener {
    /** The rows in the adapter's order, to find a reservation's bill by the reservation's id. */
    private val reservations = ArrayList<ReservedAdaptiveBill>()
    /**
     * The rows' two buttons still report through onAccept and onCancel; only their labels change
     * here.
     */
    private val adapter = ReservedBillAdapter(this).apply {
        initData()
        setButtonLabels("ارسال حواله", "ارسال بارنامه")
    }

    override val rows: LiveData<out ApiResult<List<*>>>
        get() = billsViewModel.acceptedFreeGoodsApiResult

    override val emptyMessage = "رزرو تایید شده ای وجود ندارد"

    override fun createAdapter(): RecyclerView.Adapter<*> = adapter

    override fun request(user: Profile, offset: Int) =
        billsViewModel.getAcceptedFreeGoods(user.token, user.userMobile, offset)

    @Suppress("UNCHECKED_CAST")
    override fun show(page: List<*>, first: Boolean) {
        // A first page replaces everything. Both lists are emptied, so reservations and the
        // adapter keep the same rows in the same order.
        if (first) {
            reservations.clear()
            adapter.clear()
        }
        reservations.addAll(page as List<ReservedAdaptiveBill>)
        adapter.addData(ArrayList(page))
    }

    /** The bill of a reservation, as the photo endpoints take it (its code). */
    private fun billOf(id: String) = reservations.firstOrNull { it.id == id }?.freeGoodCode

    override fun onAccept(id: String) {
        // If the id is not in the loaded pages, or the reservation has no code, nothing opens.
        val bill = billOf(id) ?: return
        FreeGoodPhotoDialog(this, bill, id).show(childFragmentManager, "draft_photo")
    }

    override fun onCancel(id: String) {
        val bill = billOf(id) ?: return
        PhotoPickerDialog(this, bill, id).show(childFragmentManager, "waybill_photos")
    }

    override fun onDismissed() = reload()
}
