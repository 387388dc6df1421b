/*
 * Checks the list adapters directly, without a RecyclerView. rebind() creates one view holder and
 * binds it to every item in turn, so any view a bind leaves unset still shows the previous item's
 * value. Items are parsed from JSON with Gson into the app's model classes, and each listener
 * interface is filled by a proxy that does nothing. Assertions fall on later positions, after the
 * row has shown an item with more fields set.
 */
package unnamed

import android.view.ContextThemeWrapper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import company.barin.R
import company.data.model.AdaptiveBill
import company.data.model.GetCargoFinishedForCompany
import company.data.model.GetCargoNotInquiryCompany
import company.data.model.GetFreightsCargoForCompany
import company.data.model.ReservedAdaptiveBill
import company.dataModel.GetCargoInquiryForCompany
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// The rows of the bills and inquiry lists: a scrolled list binds a row it made for one item to another item, so each
// bind leaves nothing of the item the row showed before. Items are read from the API's JSON, as the app reads them.
@RunWith(RobolectricTestRunner::class)
class RecycledRowsTest {
    /**
     * Parent for inflating rows, themed with AppTheme so that theme attributes in the row layouts
     * resolve.
     */
    private val parent = FrameLayout(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

    /**
     * Gson fills only the keys given and leaves all other fields at their defaults, which is what
     * sets the items apart.
     */
    private inline fun <reified T> items(vararg json: String): ArrayList<T> =
        json.mapTo(ArrayList()) { Gson().fromJson(it, T::class.java) }

    /**
     * A dynamic proxy answers every listener method with null; the adapters need a listener, but
     * no test taps a row.
     */
    private inline fun <reified T> listener(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    /** A row of the adapter bound to its items in turn; `check` sees the row after each bind. */
    private fun <VH : RecyclerView.ViewHolder> rebind(adapter: RecyclerView.Adapter<VH>, check: (Int, View) -> Unit) {
        // One holder for every position, as in a scrolled list that keeps reusing a single row.
        val holder = adapter.onCreateViewHolder(parent, 0)
        for (position in 0 until adapter.itemCount) {
            adapter.onBindViewHolder(holder, position)
            check(position, holder.itemView)
        }
    }

    private fun View.text(id: Int) = findViewById<TextView>(id)!!.text.toString()
    private fun View.shown(id: Int) = findViewById<View>(id)!!.visibility == View.VISIBLE

    @Test
    fun inquiryRowsOfferOnlyWhatTheirCargoHas() {
        val adapter = CargoNotInquiryAdapter(listener())
        adapter.initData()
        adapter.addData(items(
            """{"IsInquiryStatus":"0","IsUse":0,"IsReject":1,"MaximumShippingPrice":3000000,
                "GoodDescription":"فله","CancelDescription":"لغو شد"}""",
            """{"IsInquiryStatus":"0","IsUse":0,"IsReject":0,"MinimumShippingPrice":1000000,"GoodDescription":"کیسه"}"""))
        rebind(adapter) { position, row ->
            if (position == 1) {
                // Under review: no offer can be sent again.
                assertEquals(listOf(false, false), listOf(row.shown(R.id.btn_submit), row.shown(R.id.lil_button)))
                // The second item has no maximum price, so freight must show a dash where the
                // first showed 3,000,000; the minimum is written with thousands separators.
                assertEquals(listOf("-", "1,000,000"), listOf(row.text(R.id.text_freight), row.text(R.id.min_price)))
                assertEquals(true, row.shown(R.id.min_price))
                // The second item has no cancel text, so the first item's must be cleared.
                assertEquals(listOf("کیسه", ""), listOf(row.text(R.id.text_description), row.text(R.id.text_description_cancel)))
            }
        }
    }

    @Test
    fun agreedRowsCompareAmountsAsNumbersAndShowTheirOwnFreight() {
        val adapter = CargoInquiryAdapter(listener())
        adapter.initItems()
        adapter.addItems(items(
            """{"ShipmentType":"1","Freight":2500000,"Weight":"24","Remain":"24"}""",
            """{"ShipmentType":"0","CarCount":"10","Remain":"9"}""",
            """{"ShipmentType":"0","CarCount":"10","Remain":"10"}""",
            """{"ShipmentType":"0","CarCount":"2"}"""))
        val labels = mutableListOf<String>()
        rebind(adapter) { position, row ->
            labels.add(row.text(R.id.btn_reject))
            if (position == 1) assertEquals(listOf("-", "-"), listOf(row.text(R.id.text_freight), row.text(R.id.min_price)))
        }
        // Rows 0 and 2 get one label and rows 1 and 3 the other: 24 of 24 and 10 of 10 remaining
        // give the first label, while 9 of 10 and a missing Remain give the second.
        assertEquals(listOf("جذب راننده", "ارسال باقی مانده", "جذب راننده", "ارسال باقی مانده"), labels)
    }

    @Test
    fun offeredRowsEachShowTheirOwnCargo() {
        val adapter = FreightCargoAdapter(listener())
        adapter.initData()
        adapter.addData(items("""{"GoodType":"آهن","Freight":"2500000"}""", """{"GoodType":"سیمان"}"""))
        val first = adapter.onCreateViewHolder(parent, 0)
        // Two holders here, each bound once; the second item has no freight and must show a dash.
        val second = adapter.onCreateViewHolder(parent, 0)
        adapter.onBindViewHolder(first, 0)
        adapter.onBindViewHolder(second, 1)
        assertEquals(listOf("آهن", "2,500,000"), listOf(first.itemView.text(R.id.text_goods_type_name), first.itemView.text(R.id.text_freight)))
        assertEquals(listOf("سیمان", "-"), listOf(second.itemView.text(R.id.text_goods_type_name), second.itemView.text(R.id.text_freight)))
    }

    @Test
    fun billRowsShowTheActionsOfTheirOwnState() {
        val adapter = BillAdapter(listener())
        adapter.resetData()
        adapter.addData(items(
            """{"CarCount":"3","Remain":"3","FreeGoodStatus":"0","ContractorActive":1}""",
            """{"CarCount":"3","Remain":"3","FreeGoodStatus":"0"}""",
            """{"CarCount":"3","Remain":"3","FreeGoodStatus":"1"}""",
            """{"CarCount":"3","Remain":"3","FreeGoodStatus":"0","ContractorActive":2}"""))
        val actions = mutableListOf<List<Boolean>>()
        rebind(adapter) { _, row ->
            actions.add(listOf(R.id.lil_button, R.id.btn_submit, R.id.btn_reject, R.id.button_menu).map { row.shown(it) })
        }
        // Only the item with status "0" and no ContractorActive shows all four; status "1" shows
        // none, and ContractorActive 1 or 2 leaves only the menu.
        assertEquals(listOf(listOf(false, false, false, true), listOf(true, true, true, true),
            listOf(false, false, false, false), listOf(false, false, false, true)), actions)
    }

    @Test
    fun finishedRowsShowTheirOwnFreightAndDescriptions() {
        val adapter = BillListAdapter(listener())
        adapter.resetItems()
        adapter.addItems(items(
            """{"IsInquiryStatus":"1","GoodDescription":"فله","CancelDescription":"لغو شد"}""",
            """{"IsInquiryStatus":"1","Freight":2700000,"GoodDescription":"کیسه"}"""))
        rebind(adapter) { position, row ->
            if (position == 1) {
                // Freight set on the second item makes its freight block visible.
                assertEquals(true, row.shown(R.id.lil_freight))
                assertEquals(listOf("کیسه", ""), listOf(row.text(R.id.text_description), row.text(R.id.text_description_cancel)))
            }
        }
    }

    @Test
    fun reservedRowsShowTheirOwnWage() {
        val adapter = ReservedBillAdapter(listener())
        adapter.initData()
        adapter.addData(items("""{"ID":"1","Wage":"900000","Score":4}""", """{"ID":"2"}"""))
        val freights = mutableListOf<String>()
        rebind(adapter) { _, row -> freights.add(row.text(R.id.text_freight)) }
        // The first wage shows as 900,000; the second item has none and shows a dash instead of
        // the first item's value.
        assertEquals(listOf("900,000", "-"), freights)
    }
}
