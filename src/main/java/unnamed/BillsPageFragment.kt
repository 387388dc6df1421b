/*
 * Pages a server-side list into a RecyclerView and runs row actions on it. Subclasses supply the
 * endpoint, the adapter and how rows are shown. Three observers set up in onViewCreated drive it:
 * one for the profile, which starts the first load, one for page answers and one for action
 * answers. pendingOffset and actionPending are the state they share, and they let each observer
 * tell its own answers from replays. reload needs a known profile, and both onResume and the first
 * profile's arrival call it, so whichever happens last starts the first page.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import company.barin.R
import company.data.model.Profile
import company.data.remote.ApiResult
import company.ui.viewModel.AdaptiveBillsViewModel
import company.ui.viewModel.AuthViewModel

/**
 * One tab of the bills screen: a list the server hands out a page (ten rows) at a time from an offset. The first page
 * loads whenever the page comes to the front with a signed-in profile; scrolling to the last row asks for the next
 * one, until a page comes back short. Row actions go through [act]; once one succeeds, or a dialog or form opened
 * from the page closes ([reload]), the list loads again from the start.
 */
abstract class BillsPageFragment : BaseFragment() {
    /**
     * Both are scoped to this fragment by viewModels(), so each tab has its own instances and sees
     * only its own answers.
     */
    protected val authViewModel: AuthViewModel by viewModels()
    protected val billsViewModel: AdaptiveBillsViewModel by viewModels()

    /** The signed-in profile, whose token and mobile every call sends; null until the database hands it over. */
    protected var user: Profile? = null
    protected lateinit var recycler: RecyclerView
    protected lateinit var addButton: Button
    private lateinit var emptyText: TextView
    private lateinit var progress: ProgressBar

    /** The offset of the page asked for and not answered yet, or -1: answers nobody here asked for are dropped. */
    private var pendingOffset = -1
    /**
     * Rows received so far, which is also the offset of the next page: after two full pages it is
     * 20.
     */
    private var loaded = 0
    /**
     * True once a page comes back shorter than PAGE; loadMore then stops asking, and only reload
     * clears it.
     */
    private var lastPage = false
    /**
     * Set by act and cleared by any final action answer, so the action observer ignores results it
     * did not start.
     */
    private var actionPending = false

    /** The page's answers, from its view model. */
    protected abstract val rows: LiveData<out ApiResult<List<*>>>

    /** What the page shows when the server has no row for it. */
    protected abstract val emptyMessage: String

    protected abstract fun createAdapter(): RecyclerView.Adapter<*>

    /** Asks for the page of rows that starts `offset` rows in. */
    protected abstract fun request(user: Profile, offset: Int)

    /** Shows a page of rows: the first page replaces the list, later ones are appended. */
    protected abstract fun show(page: List<*>, first: Boolean)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_bills_page, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recycler = view.findViewById<RecyclerView>(R.id.recycler)!!
        addButton = view.findViewById<Button>(R.id.button_add)!!
        emptyText = view.findViewById<TextView>(R.id.text_empty)!!
        progress = view.findViewById<ProgressBar>(R.id.progress)!!
        emptyText.text = emptyMessage
        // The fields outlive the view, so they are reset here. LiveData hands a new observer its
        // latest value when it starts, and with no page or action pending, that replayed answer is
        // dropped instead of shown again.
        pendingOffset = -1
        actionPending = false
        recycler.layoutManager = LinearLayoutManager(requireContext())
        recycler.adapter = createAdapter()
        recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                // Fires when the last row is visible. The itemCount check keeps an empty list from
                // paging, and loadMore drops repeats while a page is pending.
                if (layoutManager.itemCount > 0 && layoutManager.findLastVisibleItemPosition() >= layoutManager.itemCount - 1) {
                    loadMore()
                }
            }
        })
        authViewModel.user.observe(viewLifecycleOwner) { profile ->
            if (profile != null) {
                // Only the first profile starts a load, and only if the page is already resumed;
                // otherwise the coming onResume does it. Later profiles just replace user.
                val first = user == null
                user = profile
                if (first && isResumed) reload()
            }
        }
        rows.observe(viewLifecycleOwner) { result ->
            if (pendingOffset < 0) return@observe
            when (result) {
                is ApiResult.Loading -> progress.visibility = View.VISIBLE
                is ApiResult.Success -> {
                    val page = result.data.orEmpty()
                    show(page, pendingOffset == 0)
                    // A page from offset 10 with 7 rows gives loaded 17 and marks it the last. A
                    // full last page costs one more request, whose empty answer sets lastPage.
                    loaded = pendingOffset + page.size
                    lastPage = page.size < PAGE
                    pageDone()
                }
                is ApiResult.GenericError -> {
                    // Errors leave loaded and lastPage as they were, so the next scroll to the end
                    // asks for the same offset again.
                    toast("#${result.code}: ${result.message}")
                    pageDone()
                }
                is ApiResult.NetworkError -> {
                    toast("خطا در ارتباط با سرور")
                    pageDone()
                }
            }
        }
        billsViewModel.billActionApiResult.observe(viewLifecycleOwner) { result ->
            if (!actionPending) return@observe
            when (result) {
                is ApiResult.Loading -> progress.visibility = View.VISIBLE
                is ApiResult.Success -> {
                    actionPending = false
                    toast("عملیات با موفقیت انجام شد")
                    // The progress bar stays up here; the answer to the reloaded first page hides
                    // it in pageDone.
                    reload()
                }
                is ApiResult.GenericError -> {
                    actionPending = false
                    progress.visibility = View.GONE
                    toast("#${result.code}: ${result.message}")
                }
                is ApiResult.NetworkError -> {
                    actionPending = false
                    progress.visibility = View.GONE
                    toast("خطا در ارتباط با سرور")
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        reload()
    }

    /** Loads the list again from its first page (once a profile is known). */
    fun reload() {
        val profile = user ?: return
        // loaded is not reset here, because the first page's answer sets it from offset 0.
        lastPage = false
        pendingOffset = 0
        request(profile, 0)
    }

    private fun loadMore() {
        val profile = user ?: return
        // Only one page is asked for at a time, and none after the last.
        if (pendingOffset >= 0 || lastPage) return
        pendingOffset = loaded
        request(profile, loaded)
    }

    private fun pageDone() {
        pendingOffset = -1
        progress.visibility = View.GONE
        val adapter = recycler.adapter
        // This is decided from the adapter after show, so an empty first page shows emptyMessage
        // while an empty later page leaves the list as it was.
        emptyText.visibility = if (adapter == null || adapter.itemCount == 0) View.VISIBLE else View.GONE
    }

    /** Runs a row action's call for the signed-in profile; its answer reloads the list or is told in a toast. */
    protected fun act(call: (Profile) -> Unit) {
        val profile = user ?: return
        // Set before the call, so an answer the view model delivers at once is not dropped.
        actionPending = true
        call(profile)
    }

    protected fun toast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }

    companion object {
        /** Rows the list endpoints answer at once: a shorter page is the last. */
        const val PAGE = 10
    }
}
