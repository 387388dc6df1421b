/*
 * Builds a screen where the user rates a cargo job: a star bar with a text label, and two tab
 * pages of preset negative and positive points. The page fragments report the chosen items through
 * callbacks that replace weakPointsScore and positivePointsScore, so submit sends whatever those
 * callbacks last delivered. On submit, both lists are joined into one comma string and sent
 * through Retrofit to addScoreAsCargo, along with the stars, the comment and the intent extras,
 * while a progress dialog shows until the reply or failure arrives. A success status in the reply
 * body closes the screen; every other outcome only shows a toast and leaves the screen open.
 */
package company.ui.view.activity

import android.app.ProgressDialog
import android.os.Bundle
import android.view.ViewGroup
import android.widget.RatingBar.OnRatingBarChangeListener
import android.widget.TextView
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import company.App
import company.barin.R
import company.data.model.addScoreAsCargo
import company.data.remote.ApiClient
import company.data.remote.ApiServices
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.NegativePointsFragment
import unnamed.PointsCallback
import unnamed.PositivePointsFragment
import unnamed.ScoreBinding
import java.util.Objects

class ScoreActivity : AppCompatActivity() {

    /**
     * Set in onCreate before any listener is attached; every handler below reads its views through
     * it.
     */
    private lateinit var binding: ScoreBinding

    /**
     * Replaced wholesale by the positive page's callback; it starts empty so submit works before
     * any selection is made.
     */
    private var positivePointsScore: List<String>? = ArrayList()

    /**
     * Replaced wholesale by the negative page's callback; it also starts empty.
     */
    private var weakPointsScore: List<String>? = ArrayList()

    /**
     * Keeps pages and titles in two parallel lists. addFragment appends to both, so the title at
     * each position belongs to the fragment at the same position, and pages appear in the order
     * they were added.
     */
    class ViewPagerAdapter(manager: FragmentManager) :
        FragmentPagerAdapter(manager) {
        private val mFragmentList: MutableList<Fragment> = ArrayList()
        private val mFragmentTitleList: MutableList<String> = ArrayList()

        fun addFragment(fragment: Fragment, title: String) {

            mFragmentList.add(fragment)
            mFragmentTitleList.add(title)

        }

        override fun getCount(): Int {
            return mFragmentList.size
        }

        // The pager only asks for positions from 0 up to getCount, so the index stays inside the
        // list.
        override fun getItem(position: Int): Fragment {
            return mFragmentList[position]
        }

        override fun getPageTitle(position: Int): CharSequence {


            return mFragmentTitleList[position]
        }


    }

    /**
     * Walks the TabLayout's own child views: child 0 is the tab strip, each of its children is one
     * tab, and every TextView inside a tab gets the app's tab typeface, 18sp text and the
     * secondary text color. Tabs exist only after the pager's adapter is attached, which is why
     * onCreate calls this afterwards.
     */
    private fun changeTabsFont() {

        val vg = binding.tabLayout.getChildAt(0) as ViewGroup
        val tabsCount = vg.childCount
        for (j in 0 until tabsCount) {
            val vgTab = vg.getChildAt(j) as ViewGroup
            val tabChildsCount = vgTab.childCount
            for (i in 0 until tabChildsCount) {
                val tabViewChild = vgTab.getChildAt(i)
                if (tabViewChild is TextView) {

                    tabViewChild.typeface = App.tabTypeface
                    tabViewChild.textSize = 18f
                    tabViewChild.setTextColor(
                        this.getColor(
                            R.color.onSecondaryTextColor
                        )
                    )

                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Started without the saved fragments: the fragment manager would re-create the points pages without their
        // items and callbacks, and the pager would show those instead of the pages built below. The views' own state
        // (stars, comment, the page shown) still comes back through onRestoreInstanceState.
        super.onCreate(null)
        binding = ScoreBinding.inflate(layoutInflater)
        setContentView(binding.root)
        enableEdgeToEdge()
        // Pads the root by the system bar sizes so edge-to-edge content is not drawn under the
        // status or navigation bars; the insets are returned unchanged so child views still
        // receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        binding.submitButton.setOnClickListener {

            // pp collects the weak items and wp the positive ones, each comma-separated; weak
            // ["c","d"] gives pp "c,d".
            var pp = StringBuilder("")

            var wp = StringBuilder("")

            // A null or empty list leaves its builder empty, and the join below then skips it.
            if (weakPointsScore != null && weakPointsScore!!.size > 0) {
                for (i in 0 until weakPointsScore!!.size) {
                    if (pp.isEmpty()) {
                        pp = StringBuilder(weakPointsScore!![i])
                    } else {
                        pp.append(",")
                        pp.append(weakPointsScore!![i])
                    }

                }

            }

            if (positivePointsScore != null && positivePointsScore!!.size > 0) {
                for (i in 0 until positivePointsScore!!.size) {
                    if (wp.isEmpty()) {
                        wp = StringBuilder(positivePointsScore!![i])
                    } else {
                        wp.append(",")
                        wp.append(positivePointsScore!![i])
                    }

                }
            }

            // Shown before the request and dismissed in both callbacks, so it covers the whole
            // round trip.
            val d = ProgressDialog(this, R.style.progressDialog)

            Objects.requireNonNull(d.window)

            d.setMessage(getString(R.string.waiting))

            d.show()


            val apiServices = ApiClient.getClient().create(ApiServices::class.java)


            // extras!! throws if the screen was opened without extras; mobile and token fall back
            // to "", while the three ids may be null.
            val mobile = intent.extras!!.getString("mobile", "")
            val token = intent.extras!!.getString("token", "")
            val refrenceid = intent.extras!!.getString("referenceId")
            val reserveid = intent.extras!!.getString("reservedFreegoodId")
            val cargoid = intent.extras!!.getString("goodId")
            // The float rating as text: four stars give "4.0", three and a half give "3.5".
            val rate = binding.ratingBar.rating.toString()
            // Positive items come first, then weak ones: positives ["a","b"] and weak ["c"] give
            // "a,b,c". An empty side adds no comma, so with nothing selected the value is "".
            val positivePoint = listOf(wp, pp).filter { it.isNotEmpty() }.joinToString(",")
            apiServices.addScoreAsCargo(
                "YOUR_SERVICE_ID",
                "YOUR_API_TOKEN",
                mobile,
                token,
                refrenceid,
                reserveid,
                cargoid,
                rate,
                positivePoint,
                binding.commentEdit.text.toString()
            ).enqueue(object : Callback<addScoreAsCargo?> {
                override fun onResponse(
                    call: Call<addScoreAsCargo?>,
                    response: Response<addScoreAsCargo?>
                ) {
                    d.dismiss()
                    // A 200 reply is judged by the status in its body. checkNotNull throws if that
                    // body is empty; status 201 counts as success, and any other status shows the
                    // body's response text and keeps the screen open for another try.
                    if (response.code() == 200 && response.isSuccessful) {
                        val status = checkNotNull(response.body()).status
                        if (status == 201) {
                            Toast.makeText(
                                this@ScoreActivity,
                                "امتیاز با موفقیت ثبت گردید.",
                                Toast.LENGTH_SHORT
                            ).show()
                            finish()


                        } else {
                            Toast.makeText(
                                this@ScoreActivity,
                                response.body()!!.response,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } else if (response.code() == 402) {
                        // An HTTP 402 gets its own message containing the code; every other code
                        // shows a generic error that also includes the code.
                        Toast.makeText(
                            this@ScoreActivity,
                            " خطا " + response.code() + " شما یکبار قبلا امتیاز ثبت کرده اید.",
                            Toast.LENGTH_SHORT
                        ).show()

                    } else {
                        Toast.makeText(
                            this@ScoreActivity,
                            "خطا" + response.code(),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

                // Runs on network or parsing failure; the toast is shown, the dialog dismissed,
                // and the screen stays open.
                override fun onFailure(call: Call<addScoreAsCargo?>, t: Throwable) {
                    Toast.makeText(
                        this@ScoreActivity,
                        "خطا در برقراری ارتباط با سرور",
                        Toast.LENGTH_SHORT
                    ).show()
                    d.dismiss()
                }
            })


        }

        binding.backButton.setOnClickListener { finish() }

        // The label stays blank until the first nonzero rating arrives.
        binding.scoreLabel.text = ""

        binding.ratingBar.onRatingBarChangeListener =
            OnRatingBarChangeListener { ratingBar, rating, fromUser ->
                if (rating != 0f) {
                    // toInt() truncates, so 3.5 stars pick case 3 and 0.5 stars give 0, which
                    // falls to the else prompt. A rating of 0 is skipped by the check above, so
                    // the label keeps its previous text.
                    when (rating.toInt()) {
                        1 -> {
                            binding.scoreLabel.text = "خیلی بد"
                            binding.scoreLabel.setTextColor(this.getColor(R.color.red_900))
                        }

                        2 -> {
                            binding.scoreLabel.text = "بد"
                            binding.scoreLabel.setTextColor(this.getColor(R.color.red_600))
                        }

                        3 -> {
                            binding.scoreLabel.text = "معمولی"
                            binding.scoreLabel.setTextColor(this.getColor(R.color.quantum_purple900))
                        }

                        4 -> {
                            binding.scoreLabel.text = "خوب"
                            binding.scoreLabel.setTextColor(
                                this.getColor(R.color.onSecondaryTextColor)
                            )
                        }

                        5 -> {
                            binding.scoreLabel.text = "عالی"
                            binding.scoreLabel.setTextColor(resources.getColor(R.color.accentColor))
                        }

                        else -> {
                            binding.scoreLabel.text = "امتیاز دهید"
                            binding.scoreLabel.setTextColor(
                                resources.getColor(R.color.onSecondaryTextColor)
                            )
                        }
                    }
                }
            }

        // Any exception while building the pages or reading extras is printed and swallowed,
        // leaving the screen with whatever was set up before it.
        try {
            val viewPagerAdapter = ViewPagerAdapter(supportFragmentManager)
            val i = ArrayList<String>()
            val p = ArrayList<String>()

            i.add("انجام به موقع حمل")
            i.add("حضور به موقع")
            i.add("ارایه گزارشات مناسب")
            i.add("پاسخگویی به موقع")
            i.add("رفتار و گفتار مناسب")
            i.add("ارایه تخفیف")

            p.add("مطالبه هزینه اضافه تر")
            p.add("آسیب به کالا")
            p.add("عدم تحویل به موقع")
            p.add("عدم ارایه گزارش")
            p.add("عدم پاسخگویی به موقع")
            p.add("رفتار و گفتار نامناسب")


            // Added first, so the negative page sits at position 0 and the positive page at
            // position 1.
            viewPagerAdapter.addFragment(
                NegativePointsFragment(p,
                    object : PointsCallback {
                        override fun onPointsCallback(items: List<String>) {
                            weakPointsScore = items
                        }
                    }), "نکات منفی")

            viewPagerAdapter.addFragment(
                PositivePointsFragment(i,
                    object : PointsCallback {
                        override fun onPointsCallback(items: List<String>) {
                            positivePointsScore = items
                        }
                    }),
                "نکات مثبت"
            )
            // The tabs take their labels from the adapter's page titles, in page order.
            binding.tabLayout.setupWithViewPager(binding.viewPager)
            binding.viewPager.adapter = viewPagerAdapter
            // Opens on position 1, the positive points page.
            binding.viewPager.currentItem = 1
            changeTabsFont()

            // The title and driver name come from the extras and are empty if absent.
            binding.titleText.text = intent.extras!!.getString("title", "")
            binding.descriptionText.text =
                " امتیاز دهی به " + intent.extras!!.getString("driverName", "") + " "

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
