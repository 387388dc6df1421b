/*
 * Shows a paged wallet list, with its blocked, wallet and total amounts, for the profile that
 * authViewModel emits. Each non-null profile is stored in user and triggers a getWalletForCompany
 * request. The single walletViewModel.apiResult observer turns every response into panel
 * visibility and totals, and appends that page's items to the adapter. A scroll listener asks for
 * the next page once the list end is reached, and swipe-refresh clears the list and restarts at
 * page 1. The page and loading fields, shared by these three paths, decide which page is requested
 * and whether scrolling may request again.
 */
package unnamed

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import company.data.model.Profile
import company.data.remote.ApiResult
import company.dataModel.Datum
import company.ui.viewModel.AuthViewModel
import company.ui.viewModel.WalletViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * The annotation argument names BaseFragment as the class Hilt_WalletFragment extends, which is
 * how the viewModels() delegates below get their Hilt factories.
 */
@AndroidEntryPoint(BaseFragment::class)
class WalletFragment : Hilt_WalletFragment() {

    private var _binding: FragmentWalletBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, and it throws NullPointerException if
     * read outside that window.
     */
    private val binding: FragmentWalletBinding get() = _binding!!

    private lateinit var adapter: WalletAdapter
    private lateinit var user: Profile

    private val authViewModel: AuthViewModel by viewModels()
    private val walletViewModel: WalletViewModel by viewModels()
    private var visibleItemCount = 0
    private var totalItemCount = 0
    private var firstVisibleItem = 0
    /**
     * True only while another page may be requested: the scroll listener clears it before each
     * request, and a Success with items sets it again.
     */
    private var loading : Boolean = false
    /**
     * One-based number of the page requested last.
     */
    private var page: Int = 1
    var mLayoutManager: LinearLayoutManager? = null
        private set

    /**
     * Pads the root by the system bar insets so content is not drawn under the status or
     * navigation bar, and returns the insets unconsumed.
     */
    private fun applyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        v.setPadding(bars.left, bars.top, bars.right, bars.bottom)
        return insets
    }

    private fun refreshData() {
        adapter.clear()
        // Resetting page lets the Success handler treat the answer as a first page, so an empty
        // result shows the message panel.
        page=1
        try {
            // Before the profile observer has set user, this lateinit access throws, and the catch
            // below absorbs it and stops the spinner.
            if (user.melliCode != null) {
                walletViewModel.getWalletForCompany(user.melliCode, page)
            }
        }catch (e:Exception){
            System.out.print(e)
            binding.swipeRefreshLayout.isRefreshing = false
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentWalletBinding.inflate(layoutInflater, container, false)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets -> applyWindowInsets(v, insets) }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = WalletAdapter(requireContext())
        adapter.setup()
        // A new view starts from page 1 again, like its new adapter.
        page = 1
        mLayoutManager = LinearLayoutManager(getContext());
        binding.recycler.layoutManager = mLayoutManager
        binding.recycler.adapter = adapter

        // Each non-null emission replaces user, requests the current page and rebinds the button
        // listener. If the profile comes again after scrolling, the request is for the current
        // page, not page 1.
        authViewModel.user.observe(viewLifecycleOwner) { profileInfoResponse ->
            if (profileInfoResponse != null) {
                user = profileInfoResponse
                try {
                    if (user.melliCode != null) {
                        walletViewModel.getWalletForCompany(user.melliCode, page)
                    }
                }catch (e:NullPointerException){
                    System.out.print(e.message.toString())
                    Log.i("mellicode",e.message.toString())
                }

                // A null melliCode shows the first toast, and then the length check throws
                // NullPointerException, which the catch only logs. A non-empty code shows the
                // second toast.
                binding.btnAddWallet.setOnClickListener {
                    try {
                        if (user.melliCode == null) {
                            Toast.makeText(context, "لطفا ابتدا احراز هویت کنید ", Toast.LENGTH_LONG)
                                .show()
                        }
                        if (user.melliCode.length > 0) {
                            Toast.makeText(context, "در دست آماده سازی ", Toast.LENGTH_LONG)
                                .show()
                        }

                    } catch (e: NullPointerException) {
                        Log.i("mellicode", e.message.toString())
                    }
                }
            }

        }

        binding.swipeRefreshLayout.setOnRefreshListener { refreshData() }

        // The three panels layoutMessage, recycler and layoutShimmer are switched so that one of
        // them is visible for each state.
        walletViewModel.apiResult.observe(viewLifecycleOwner) {
            when (it) {
                is ApiResult.NetworkError -> {
                    // A network failure hides the list and stops the refresh spinner, so items
                    // already loaded stay in the adapter but are not shown.
                    Toast.makeText(
                        requireContext(),
                        "خطا در ارتباط با سرور",
                        Toast.LENGTH_LONG
                    ).show()

                    binding.layoutMessage.visibility = View.VISIBLE
                    binding.recycler.visibility = View.GONE
                    binding.layoutShimmer.visibility = View.GONE
                    binding.swipeRefreshLayout.isRefreshing = false
                }

                is ApiResult.GenericError -> {
                    // The toast text joins the error code and message, for example "#500: ...".
                    Toast.makeText(
                        requireContext(),
                        "#${it.code}: ${it.message}",
                        Toast.LENGTH_LONG
                    ).show()

                    binding.layoutMessage.visibility = View.VISIBLE
                    binding.recycler.visibility = View.GONE
                    binding.layoutShimmer.visibility = View.GONE
                    binding.swipeRefreshLayout.isRefreshing = false
                }

                is ApiResult.Loading -> {
                    binding.layoutMessage.visibility = View.GONE
                    binding.recycler.visibility = View.GONE
                    binding.layoutShimmer.visibility = View.VISIBLE
                }

                is ApiResult.Success -> {
                    // Every successful page overwrites the three totals with that response's
                    // values.
                    binding.layoutShimmer.visibility = View.GONE

                    val data = it.data!!
                    binding.txvPriceBlocked.text = data.blocked
                    binding.txvPriceWallet.text = data.wallet
                    binding.txvTotalPrice.text = data.total
                    if (data.data.isEmpty()) {
                        binding.swipeRefreshLayout.isRefreshing = false
                        // An empty page 1 shows the empty-state panel. An empty later page keeps
                        // the list, and loading stays false from the scroll listener, so paging
                        // stops there.
                        if (page == 1) {
                            adapter.clear()
                            binding.layoutMessage.visibility = View.VISIBLE
                            binding.recycler.visibility = View.GONE
                            loading = false
                        } else {
                            binding.layoutShimmer.visibility = View.GONE
                            binding.recycler.visibility = View.VISIBLE
                        }


                    } else {
                        // Items are appended and never replaced, and only refreshData clears them.
                        // Setting loading re-arms the scroll listener.
                        adapter.addItems(data.data as ArrayList<Datum>)
                        binding.layoutMessage.visibility = View.GONE
                        binding.recycler.visibility = View.VISIBLE
                        loading = true
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                }
            }
        }


        binding.recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only downward scrolls can trigger a load.
                if (dy > 0) {
                    visibleItemCount = mLayoutManager!!.childCount
                    totalItemCount = mLayoutManager!!.itemCount
                    firstVisibleItem = mLayoutManager!!.findFirstVisibleItemPosition()
                    if (loading) {
                        // Example: with 8 children visible from position 12 and 20 items in all, 8
                        // + 12 >= 20, so the next page is requested.
                        if (visibleItemCount + firstVisibleItem >= totalItemCount) {
                            loading = false
                            if (user.melliCode !=null){
                                // The prefix increment stores the new number before the call, so
                                // page always names the page just requested.
                                walletViewModel.getWalletForCompany(user.melliCode, ++page)
                            }
                        }
                    }
                }
            }
        })
    }
}
