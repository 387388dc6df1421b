/*
 * Shows pages of complaint records as item_complaint rows. show either replaces or extends the one
 * row list, then rebinds everything. onBindViewHolder builds the route, driver and time strings
 * from the row at each position.
 */
package unnamed

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import company.barin.R
import company.data.model.GetRedressForFreeGoodByDriver

/** The rows of the complaints page: the bill's route and goods, the driver, the complaint, its time and status. */
class ComplaintAdapter : RecyclerView.Adapter<ComplaintAdapter.Holder>() {
    /**
     * Changed only by show, and always in the same call as notifyDataSetChanged.
     */
    private val rows = ArrayList<GetRedressForFreeGoodByDriver.Redress>()

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        // The !! turns a missing view ID into a NullPointerException when the holder is created,
        // rather than later at bind.
        val route: TextView = view.findViewById<TextView>(R.id.text_route)!!
        val status: TextView = view.findViewById<TextView>(R.id.text_status)!!
        val driver: TextView = view.findViewById<TextView>(R.id.text_driver)!!
        val description: TextView = view.findViewById<TextView>(R.id.text_description)!!
        val time: TextView = view.findViewById<TextView>(R.id.text_time)!!
    }

    /** The first page replaces the rows, later pages are appended. */
    @SuppressLint("NotifyDataSetChanged")
    fun show(page: List<GetRedressForFreeGoodByDriver.Redress>, first: Boolean) {
        // Example: show(p1, true) then show(p2, false) leaves p1 followed by p2, and a later
        // show(p3, true) leaves only p3.
        if (first) rows.clear()
        rows.addAll(page)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_complaint, parent, false))

    override fun getItemCount() = rows.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val row = rows[position]
        // String templates write any null field as the text "null".
        holder.route.text = "${row.city} ← ${row.targetCity} (${row.good}، کد بار ${row.freeGoodCode})"
        holder.status.text = row.statusTitle
        holder.driver.text = "راننده: ${row.driverName} (${row.driverMobile})"
        holder.description.text = row.descriptionRedress
        // orEmpty turns a null time into "", which formatDateTime returns as "" without parsing.
        holder.time.text = DateFormatter.formatDateTime(row.notificationFullTime.orEmpty())
    }
}
