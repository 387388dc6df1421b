/*
 * Lists the company's own bills page by page through BillsPageFragment and handles the adapter's
 * row callbacks. show keeps bills and the adapter in step, so a row id or position from the
 * adapter finds the same bill in bills. The bill form opens as a child dialog and, through
 * onDismissed, reloads the list when it closes.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import company.data.model.AdaptiveBill
import company.data.model.Profile
import company.data.remote.ApiResult
import dagger.hilt.android.AndroidEntryPoint

/**
 * "لیست بار": the company's own bills. A new bill is made in the bill form; a bill's menu copies it into the form or
 * revokes it, its buttons dial its phone or show its details.
 */
@AndroidEntryPoint(BillsPageFragment::class)
class CargoListFragment : Hilt_CargoListFragment(), BillAdapter.BillActionListener, BillFormFragment.DismissListener {
    /** The rows in the adapter's order, which the form gets for its suggestions and, when copying, the bill. */
    private val bills = ArrayList<AdaptiveBill>()
    /**
     * resetData runs once at construction; clearData empties the adapter on every first page.
     */
    private val adapter = BillAdapter(this).apply { resetData() }

    override val rows: LiveData<out ApiResult<List<*>>>
        get() = billsViewModel.freeGoodsApiResult

    override val emptyMessage = "باری ثبت نشده است"

    override fun createAdapter(): RecyclerView.Adapter<*> = adapter

    override fun request(user: Profile, offset: Int) =
        billsViewModel.getFreeGoodsCompany(user.token, user.userMobile, offset)

    @Suppress("UNCHECKED_CAST")
    override fun show(page: List<*>, first: Boolean) {
        // Only the first page (offset 0) empties both lists; later pages append to each.
        if (first) {
            bills.clear()
            adapter.clearData()
        }
        bills.addAll(page as List<AdaptiveBill>)
        adapter.addData(ArrayList(page))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addButton.visibility = View.VISIBLE
        addButton.setOnClickListener { openForm(0, false) }
    }

    private fun openForm(position: Int, editMode: Boolean) {
        // The form gets a copy of bills, so later pages do not change what it holds. The add
        // button opens it at position 0 with editMode false.
        BillFormFragment(this, ArrayList(bills), position, editMode).show(childFragmentManager, "bill_form")
    }

    override fun onDismissed() = reload()

    /**
     * act marks the call as pending, so a success reloads the list from the first page and an
     * error is shown in a toast.
     */
    override fun onRevoke(id: String) = act { billsViewModel.canceledFreeGoods(it.token, it.userMobile, id) }

    override fun onCopy(position: Int) = openForm(position, true)

    override fun onCallClick(id: String) {
        // Looks the bill up by id and takes the first match; an id no longer in bills does
        // nothing.
        val bill = bills.firstOrNull { it.id == id } ?: return
        // ACTION_DIAL fills in the dialer without placing the call.
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + bill.tel)))
    }

    override fun onDetailClick(id: String) {
        val bill = bills.firstOrNull { it.id == id } ?: return
        val details = listOf(
            "کد بار: " + bill.freeGoodCode,
            "مبدا: " + bill.city + " (" + bill.state + ")",
            "مقصد: " + bill.targetCity + " (" + bill.targetState + ")",
            "نوع بار: " + bill.good,
            "نوع بارگیر: " + bill.loaderType,
            "تعداد: " + bill.carCount + "، باقی مانده: " + bill.remain,
            "وزن: " + bill.weight + "، بسته بندی: " + bill.packingName,
            "کرایه: " + NumberFormatter.format(bill.price.toLong()),
            "زمان بارگیری: " + DateFormatter.formatDateTime(bill.loadingDateTime.orEmpty()),
            "وضعیت: " + bill.statusTitle,
            "توضیحات: " + bill.goodDescription.orEmpty()
        )
        MessageDialog(requireContext(), "جزئیات بار", details.joinToString("\n")).show()
    }
}
