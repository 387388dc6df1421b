/*
 * Gives its paged base the cargo that has no offer yet. request asks billsViewModel for a page at
 * an offset, rows exposes the LiveData, and clearRows and addRows reset or extend the adapter. A
 * child lifecycle listener calls reload when the offer sheet's view is torn down.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import company.data.model.GetCargoNotInquiryCompany;
import company.data.remote.ApiResult;
import dagger.hilt.android.AndroidEntryPoint;

/**
 * "استعلام ها": cargo the company has made no offer on yet. A row's "پیشنهاد قیمت" opens the price-offer sheet
 * (CargoFreightFragment); when the sheet goes, the list is asked for again, without the cargo just offered on.
 */
@AndroidEntryPoint(InquiryListFragment.class)
public final class SearchFragment extends Hilt_SearchFragment implements CargoNotInquiryAdapter.OnBillActionListener {
    private final CargoNotInquiryAdapter adapter = new CargoNotInquiryAdapter(this);

    /**
     * initData runs in the constructor, before the base asks for the adapter or any rows arrive.
     */
    public SearchFragment() {
        adapter.initData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered on the child manager, where onSubmit adds the sheet. The false flag limits
        // the listener to that manager's own fragments, not fragments nested inside them.
        getChildFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewDestroyed(@NonNull FragmentManager manager, @NonNull Fragment fragment) {
                // isResumed skips the reload when the sheet's view goes down along with this
                // fragment being stopped or destroyed.
                if (fragment instanceof CargoFreightFragment && isResumed()) {
                    reload();
                }
            }
        }, false);
    }

    @Override
    protected RecyclerView.Adapter<?> adapter() {
        return adapter;
    }

    @Override
    protected void clearRows() {
        adapter.clear();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void addRows(List<?> rows) {
        adapter.addData(new ArrayList<>((List<GetCargoNotInquiryCompany>) rows));
    }

    @Override
    protected LiveData<? extends ApiResult<? extends List<?>>> rows() {
        return billsViewModel.getCargoNotInquiry();
    }

    @Override
    protected void request(String token, String mobile, int offset) {
        billsViewModel.getCargoNotInquiryForCompany(token, mobile, offset);
    }

    @Override
    public void onSubmit(String cargoId) {
        new CargoFreightFragment(cargoId).show(getChildFragmentManager(), "freight");
    }

    // The row's reject button and its menu are always hidden.
    @Override
    public void onReject(String cargoId) {
    }

    @Override
    public void onCopy(int position) {
    }

    @Override
    public void onRevoke(String cargoId) {
    }
}
