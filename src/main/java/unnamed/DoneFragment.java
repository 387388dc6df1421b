/*
 * Backs a paged list with finished cargo. rows supplies the view model's finished-cargo results,
 * request asks for a page at an offset, and clearRows and addRows pass pages to a BillListAdapter
 * that reports back to this class.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import company.data.model.GetCargoFinishedForCompany;
import company.data.remote.ApiResult;
import dagger.hilt.android.AndroidEntryPoint;

/** "انجام شده": agreed cargo the company has named a driver for. Its rows show no buttons. */
@AndroidEntryPoint(InquiryListFragment.class)
public final class DoneFragment extends Hilt_DoneFragment implements BillListAdapter.BillListener {
    /**
     * Built with this fragment as its listener, so the adapter's callbacks arrive at the methods
     * at the end of this class.
     */
    private final BillListAdapter adapter = new BillListAdapter(this);

    public DoneFragment() {
        // The field initializer has already built the adapter when this runs, and it runs once per
        // fragment instance.
        adapter.resetItems();
    }

    @Override
    protected RecyclerView.Adapter<?> adapter() {
        return adapter;
    }

    @Override
    protected void clearRows() {
        adapter.clearItems();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void addRows(List<?> rows) {
        // The rows are cast without checking their elements and copied into a new ArrayList before
        // addItems gets them.
        adapter.addItems(new ArrayList<>((List<GetCargoFinishedForCompany>) rows));
    }

    @Override
    protected LiveData<? extends ApiResult<? extends List<?>>> rows() {
        return billsViewModel.getCargoFinished();
    }

    @Override
    protected void request(String token, String mobile, int offset) {
        billsViewModel.getCargoFinishedForCompany(token, mobile, offset);
    }

    // A finished cargo's price-offer button, detail button and menu are hidden.
    @Override
    public void onItemClick(String cargoId) {
    }

    @Override
    public void onDetailClick(GetCargoFinishedForCompany data) {
    }

    @Override
    public void onCopyClick(int position) {
    }

    @Override
    public void onRevokeClick(String cargoId) {
    }
}
