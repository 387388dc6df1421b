/*
 * Subclasses give the adapter, the row store, the LiveData of list results and the request call,
 * and this class owns the paging state around them. reload resets offset and more, clears the rows
 * and calls load, which sets loading before request; showRows takes results only while loading is
 * set, adds the page and advances offset. The user from AuthViewModel must hold a token and mobile
 * before any list call goes out. editOffer and cancelOffer set changing before their calls, so
 * showChange handles only the answer to them and reloads after a success.
 */
package unnamed;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.Collections;
import java.util.List;

import company.barin.R;
import company.data.model.Profile;
import company.data.remote.ApiResult;
import company.ui.viewModel.AdaptiveBillsViewModel;
import company.ui.viewModel.AuthViewModel;

/**
 * One list page of the inquiry tab (InquiryFragment's pager). It asks for the first page of its list each time it is
 * shown, so that what another page changed appears, then for the next page when the list is scrolled to its end, and
 * again on a pull. The calls go out for the stored profile through the page's own AdaptiveBillsViewModel; the
 * company's offers are changed (new price, withdrawn) from here too, and the list is asked for again after a change.
 */
public abstract class InquiryListFragment extends Fragment {
    /** Rows the server answers at once: a shorter page is the last one. */
    private static final int PAGE = 10;

    protected AdaptiveBillsViewModel billsViewModel;
    /**
     * Null until the AuthViewModel observer first delivers a profile; until then reload returns at
     * once.
     */
    protected Profile user;
    private SwipeRefreshLayout refresh;
    private TextView empty;
    /**
     * Rows received since the last reload, sent as the start of the next request; after two full
     * pages it is 20.
     */
    private int offset;
    /**
     * Set only when the last page had PAGE rows or more; while false, reaching the end of the list
     * asks for nothing.
     */
    private boolean more;
    /** A list call of this page is under way: results the view model kept from before are not this page's. */
    private boolean loading;
    /** Likewise for a change to an offer. */
    private boolean changing;

    protected abstract RecyclerView.Adapter<?> adapter();

    protected abstract void clearRows();

    protected abstract void addRows(List<?> rows);

    /** The view model's results of this page's list call. */
    protected abstract LiveData<? extends ApiResult<? extends List<?>>> rows();

    /** Asks for the page of the list that starts `offset` rows in. */
    protected abstract void request(String token, String mobile, int offset);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_inquiry_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        billsViewModel = new ViewModelProvider(this).get(AdaptiveBillsViewModel.class);
        refresh = view.findViewById(R.id.inquiry_refresh);
        empty = view.findViewById(R.id.inquiry_empty);
        RecyclerView list = view.findViewById(R.id.inquiry_list);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter());
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // canScrollVertically(1) false means the bottom is shown; the loading check keeps
                // a second call for the same offset from going out while one is pending.
                if (more && !loading && !recyclerView.canScrollVertically(1)) {
                    load();
                }
            }
        });
        refresh.setOnRefreshListener(this::reload);
        // Observed with the view's lifecycle, so a recreated view observes again and is handed the
        // last stored result at once; showRows drops that result unless a call of this page is
        // under way.
        rows().observe(getViewLifecycleOwner(), this::showRows);
        billsViewModel.getCargoFreightApiResult().observe(getViewLifecycleOwner(), this::showChange);
        new ViewModelProvider(this).get(AuthViewModel.class).getUser().observe(getViewLifecycleOwner(), profile -> {
            // onResume's reload returns early while user is null, so the first profile that
            // arrives while resumed starts the list here instead; one that arrives earlier is left
            // to onResume.
            boolean first = user == null;
            user = profile;
            if (first && profile != null && isResumed()) {
                reload();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        reload();
    }

    /** The list again from its first page. */
    protected final void reload() {
        // A reload while a list call is pending, a pull included, is dropped, and the pending
        // call's result is what ends the refresh indicator.
        if (user == null || user.getToken() == null || user.getUserMobile() == null || loading) {
            return;
        }
        // Resetting before load makes the first page replace the rows instead of adding to them.
        offset = 0;
        more = false;
        clearRows();
        load();
    }

    private void load() {
        // Set before request so a result the view model delivers during the call itself is not
        // dropped by showRows.
        loading = true;
        request(user.getToken(), user.getUserMobile(), offset);
    }

    private void showRows(ApiResult<? extends List<?>> result) {
        if (!loading) {
            return;
        }
        // Loading leaves loading set, so the final result of the same call is still taken.
        if (result instanceof ApiResult.Loading) {
            refresh.setRefreshing(true);
            return;
        }
        loading = false;
        refresh.setRefreshing(false);
        if (result instanceof ApiResult.Success) {
            List<?> page = ((ApiResult.Success<? extends List<?>>) result).getData();
            if (page == null) {
                page = Collections.emptyList();
            }
            // A page of 4 after offset 10 gives offset 14 and more false; a null page counts as
            // empty, so offset stays and paging stops.
            offset += page.size();
            more = page.size() >= PAGE;
            addRows(page);
        } else {
            // A failed call leaves offset and more as they were, so after a failed later page,
            // reaching the end again retries the same offset.
            report(result);
        }
        // Decided by the adapter's whole count, so rows shown before a failed page keep the empty
        // text hidden.
        empty.setVisibility(adapter().getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    private void showChange(ApiResult<?> result) {
        if (!changing || result instanceof ApiResult.Loading) {
            return;
        }
        changing = false;
        if (result instanceof ApiResult.Success) {
            Toast.makeText(requireContext(), "عملیات با موفقیت انجام شد", Toast.LENGTH_LONG).show();
            reload();
        } else {
            report(result);
        }
    }

    private void report(ApiResult<?> result) {
        String message = "خطا در ارتباط با سرور";
        if (result instanceof ApiResult.GenericError) {
            ApiResult.GenericError error = (ApiResult.GenericError) result;
            message = "#" + error.getCode() + ": " + error.getMessage();
        }
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show();
    }

    /** Asks for a new price for the company's offer and sends it. */
    protected final void editOffer(String freightId, String cargoId) {
        EditText amount = new EditText(requireContext());
        amount.setInputType(InputType.TYPE_CLASS_NUMBER);
        amount.setHint("کرایه پیشنهادی (ریال)");
        amount.addTextChangedListener(new AmountTextWatcher(amount));
        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setTitle("ویرایش پیشنهاد قیمت")
                .setView(amount)
                .setPositiveButton("ثبت", null)
                .setNegativeButton("انصراف", null)
                .show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            // Commas are removed before sending, so text such as 1,500,000 goes out as 1500000.
            String freight = amount.getText().toString().replace(",", "").trim();
            if (freight.isEmpty() || user == null || user.getToken() == null || user.getUserMobile() == null) {
                amount.setError("قیمت وارد شده نامعتبر می باشد.");
                return;
            }
            changing = true;
            billsViewModel.editCargoFreightForCompany(user.getToken(), user.getUserMobile(), freightId, cargoId, freight);
            dialog.dismiss();
        });
    }

    /** Asks whether to withdraw the company's offer on the cargo, and withdraws it. */
    protected final void cancelOffer(String cargoId) {
        new AlertDialog.Builder(requireContext())
                .setMessage("پیشنهاد شما برای این بار لغو شود؟")
                .setPositiveButton("لغو پیشنهاد", (dialog, which) -> {
                    // Withdrawing needs only the melli code; without it the dialog closes and
                    // nothing is sent.
                    if (user != null && user.getMelliCode() != null) {
                        changing = true;
                        billsViewModel.cancelCargoFreightForComany(user.getMelliCode(), cargoId);
                    }
                })
                .setNegativeButton("انصراف", null)
                .show();
    }
}
