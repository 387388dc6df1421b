/*
 * Shows the signed-in profile's wallet: blocked, wallet and total amounts plus a paged list of
 * rows. When AuthViewModel publishes a profile, its melliCode and currentPage go to
 * WalletViewModel.getWalletForCompany. Results come back through walletViewModel.apiResult, whose
 * observer fills the summary texts, appends rows to WalletAdapter and switches between the empty,
 * list and progress views. Swipe refresh restarts at page 1, and the scroll listener asks for the
 * next page. The result observer and the scroll listener share loading and currentPage: a
 * non-empty page sets loading, and the listener clears it as it requests the following page, so
 * scrolling requests one page per non-empty result.
 */
package company.ui.view.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import company.data.model.Profile
import company.data.remote.ApiResult
import company.databinding.ActivityWalletBinding
import company.dataModel.Datum
import unnamed.WalletAdapter
import company.ui.viewModel.AuthViewModel
import company.ui.viewModel.WalletViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class WalletActivity : Hilt_WalletActivity() {
    private val authViewModel: AuthViewModel by viewModels()
    private val walletViewModel: WalletViewModel by viewModels()
    private lateinit var binding: ActivityWalletBinding
    /**
     * Assigned only in the profile observer; any read before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var user: Profile
    private lateinit var adapter: WalletAdapter
    /**
     * True when the last page returned rows and another may be requested; the scroll listener
     * clears it when it requests one, and an empty first page clears it too.
     */
    private var loading = false
    /**
     * Assigned in onCreate before the scroll listener is added, which is what the non-null
     * assertions in onScrolled depend on.
     */
    var manager: LinearLayoutManager? = null
    private var visibleItemCount = 0
    private var pastVisibleItems = 0
    private var totalItemCount = 0
    /**
     * One-based page number: refresh resets it to 1, and the scroll listener pre-increments it, so
     * the result observer can tell an empty first page from running out of pages.
     */
    private var currentPage = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityWalletBinding.inflate(layoutInflater)

        setContentView(binding.root)
        enableEdgeToEdge()
        // Pads the root by the system bar insets, so edge-to-edge content is not drawn under the
        // status and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        adapter = WalletAdapter(this)
        adapter.setup()

        manager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = manager
        binding.recyclerView.adapter = adapter

        // Runs on each profile emission, re-requesting currentPage and reinstalling the verify
        // button listener for that profile.
        authViewModel.user.observe(this) { profile ->
            if (profile != null) {
                user = profile
                try {
                    if (user.melliCode != null)
                        walletViewModel.getWalletForCompany(user.melliCode, currentPage)


                } catch (ex: NullPointerException) {
                    System.out.print(ex.message.toString())
                }

                // The null check and the non-empty check are independent ifs, so a non-empty code
                // reaches the second toast.
                binding.verifyButton.setOnClickListener {
                    try {
                        if (user.melliCode == null)
                            Toast.makeText(
                                this,
                                "لطفا ابتدا احراز هویت کنید ",
                                Toast.LENGTH_LONG
                            ).show()
                        if (user.melliCode.isNotEmpty()) {

                            Toast.makeText(this, "در دست آماده سازی ", Toast.LENGTH_LONG)
                                .show()
                        }
                    } catch (ex: NullPointerException) {
                        Log.i("mellicode", ex.message.toString())
                    }
                }
            }


        }
        binding.backButton.setOnClickListener {

            // Finishing after the start keeps this screen off the back stack.
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
        binding.swipeRefresh.setOnRefreshListener {
            // Rows are cleared and the page reset before the request, so the response starts a
            // fresh list.
            adapter.clear()
            currentPage = 1
            try {
                // Until a profile has been observed, user is unset and reading it throws. The
                // catch below absorbs that and stops the spinner.
                if (user.melliCode != null) {
                    walletViewModel.getWalletForCompany(user.melliCode, currentPage)

                    binding.emptyLayout.visibility = View.GONE
                    // The spinner is stopped right away; the Loading result turns it back on while
                    // the request runs.
                    binding.swipeRefresh.isRefreshing = false
                } else {
                    binding.swipeRefresh.isRefreshing = false
                    Toast.makeText(
                        this@WalletActivity,
                        "کیف پولی برای شما یافت نشد.",
                        Toast.LENGTH_SHORT
                    )
                        .show()
                    binding.emptyLayout.visibility = View.VISIBLE
                }
            } catch (ex: Exception) {
                System.out.print(ex)
                binding.swipeRefresh.isRefreshing = false
            }
        }
        // These placeholders stay until a Success result overwrites them.
        binding.blockedText.text = "0"
        binding.walletText.text = "0"
        binding.totalText.text = "0"

        walletViewModel.apiResult.observe(this) { result ->


            when (result) {
                is ApiResult.GenericError -> {
                    binding.swipeRefresh.isRefreshing = false
                    // Shows the code and message as, for example, code 404 and message "Not Found"
                    // giving "#404: Not Found".
                    Toast.makeText(
                        this,
                        "#" + result.code + ": " + result.message,
                        Toast.LENGTH_LONG
                    ).show()
                    binding.emptyLayout.visibility = View.VISIBLE
                    binding.recyclerView.visibility = View.GONE
                    binding.progressBar.visibility = View.GONE
                }

                is ApiResult.Loading -> {

                    binding.swipeRefresh.isRefreshing = true
                    // The empty layout stays visible and the list hidden until a result arrives.
                    binding.emptyLayout.visibility = View.VISIBLE
                    binding.recyclerView.visibility = View.GONE
                }

                is ApiResult.NetworkError -> {

                    binding.swipeRefresh.isRefreshing = false

                    Toast.makeText(this, "خطا در ارتباط با سرور", Toast.LENGTH_LONG).show()
                    binding.emptyLayout.visibility = View.VISIBLE
                    binding.recyclerView.visibility = View.GONE
                    binding.progressBar.visibility = View.GONE
                }

                is ApiResult.Success -> {

                    binding.swipeRefresh.isRefreshing = false
                    binding.progressBar.visibility = View.GONE
                    binding.emptyLayout.visibility = View.GONE

                    val walletList = result.data!!
                    binding.blockedText.text = walletList.blocked
                    binding.walletText.text = walletList.wallet
                    binding.totalText.text = walletList.total

                    // An empty page 1 means there are no rows at all. An empty later page means
                    // the end of the list: for example, when page 3 comes back empty, loading
                    // stays false from the request, so no further pages are asked for and the list
                    // stays shown.
                    if (walletList.data.isEmpty()) {

                        if (currentPage == 1) {
                            adapter.clear()
                            binding.emptyLayout.visibility = View.VISIBLE
                            binding.recyclerView.visibility = View.GONE
                            loading = false
                        } else {
                            binding.progressBar.visibility = View.GONE
                            binding.recyclerView.visibility = View.VISIBLE
                        }
                    } else {
                        adapter.addItems(walletList.data as ArrayList<Datum>)
                        binding.emptyLayout.visibility = View.GONE
                        binding.recyclerView.visibility = View.VISIBLE
                        // Allows the scroll listener to request one more page.
                        loading = true
                    }
                }
            }

        }



        // Requests the next page once the list is scrolled to its end
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only downward scrolls can trigger a request.
                if (dy > 0) {
                    visibleItemCount = manager!!.childCount
                    totalItemCount = manager!!.itemCount
                    pastVisibleItems = manager!!.findFirstVisibleItemPosition()
                    // Fires once the last item is on screen: for example, 10 visible children with
                    // the first at position 20 and 30 items in total gives 30 >= 30.
                    if (loading && visibleItemCount + pastVisibleItems >= totalItemCount) {
                        // Cleared before requesting, so further scroll events cannot send a
                        // duplicate request before this page answers.
                        loading = false
                        if (user.melliCode != null) {
                            // The pre-increment sends the new page number, so after page 1 the
                            // request is for page 2.
                            walletViewModel.getWalletForCompany(user.melliCode, ++currentPage)
                        }
                    }
                }
            }
        })
    }
}
