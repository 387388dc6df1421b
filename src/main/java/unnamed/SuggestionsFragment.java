/*
 * Supplies InquiryListFragment's list hooks with the company's freight offers. request asks
 * billsViewModel for the page at an offset, and rows hands over the LiveData those pages arrive
 * on. clearRows and addRows empty and extend the single FreightCargoAdapter. Row actions come back
 * through FreightCargoAdapter.Listener: an edit goes to editOffer, and both cancel and revoke go
 * to cancelOffer with only the cargo ID.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import company.data.model.GetFreightsCargoForCompany;
import company.data.remote.ApiResult;
import dagger.hilt.android.AndroidEntryPoint;

/**
 * "پیشنهاد ها": the company's open offers. A row's " ویرایش <price> " asks for a new price, its "لغو" (and the
 * menu's revoke) withdraws the offer, which puts the cargo back among the inquiries.
 */
@AndroidEntryPoint(InquiryListFragment.class)
public final class SuggestionsFragment extends Hilt_SuggestionsFragment implements FreightCargoAdapter.Listener {
    private final FreightCargoAdapter adapter = new FreightCargoAdapter(this);

    public SuggestionsFragment() {
        // The adapter's data is set up during construction, before any of the overrides below can
        // reach it.
        adapter.initData();
    }

    @Override
    protected RecyclerView.Adapter<?> adapter() {
        return adapter;
    }

    @Override
    protected void clearRows() {
        adapter.clearData();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void addRows(List<?> rows) {
        // The cast is unchecked, so it relies on rows() delivering GetFreightsCargoForCompany
        // lists; the new ArrayList gives the adapter a list of its own.
        adapter.addData(new ArrayList<>((List<GetFreightsCargoForCompany>) rows));
    }

    @Override
    protected LiveData<? extends ApiResult<? extends List<?>>> rows() {
        return billsViewModel.getFreightsCargo();
    }

    @Override
    protected void request(String token, String mobile, int offset) {
        billsViewModel.getFreightsCargoForCompany(token, mobile, offset);
    }

    @Override
    public void onEditOffer(String freightID, String cargoID) {
        editOffer(freightID, cargoID);
    }

    @Override
    public void onCancelOffer(String cargoID) {
        cancelOffer(cargoID);
    }

    @Override
    public void onRevoke(String cargoID) {
        cancelOffer(cargoID);
    }

    // An offer has nothing to copy.
    @Override
    public void onCopy(int position) {
    }
}
