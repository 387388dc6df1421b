/*
 * Fills an inquiry list with the cargo offers returned by getCargoInquiryForCompany and answers
 * the adapter's row callbacks. The base class calls clearRows, addRows and request as pages
 * arrive. The shown list mirrors the adapter's rows, so onEdit can look up fields the callback
 * does not pass. Revoking hands only the cargo id on to cancelOffer.
 */
package unnamed;

import android.content.Intent;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import company.data.remote.ApiResult;
import company.dataModel.GetCargoInquiryForCompany;
import company.ui.view.activity.AddDriverActivity;
import dagger.hilt.android.AndroidEntryPoint;
import kotlin.text.StringsKt;

/**
 * The offers the cargo owners agreed to (getCargoInquiryForCompany), shown as the inquiry tab's "توافقات"
 * (AgreementsFragment). A row's "معرفی راننده" opens AddDriverActivity for the cargo; the menu's revoke withdraws the
 * agreed offer.
 */
@AndroidEntryPoint(InquiryListFragment.class)
public class CargoInquiryFragment extends Hilt_CargoInquiryFragment implements CargoInquiryAdapter.CargoActionListener {
    /**
     * Created with this fragment as its listener and initialised in the constructor, before any
     * rows arrive.
     */
    private final CargoInquiryAdapter adapter = new CargoInquiryAdapter(this);
    /** The rows shown, for what the row's callback does not hand on (the goods and the loading date). */
    private final List<GetCargoInquiryForCompany> shown = new ArrayList<>();

    public CargoInquiryFragment() {
        adapter.initItems();
    }

    @Override
    protected RecyclerView.Adapter<?> adapter() {
        return adapter;
    }

    @Override
    protected void clearRows() {
        shown.clear();
        adapter.clearItems();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void addRows(List<?> rows) {
        // The same rows go to shown and to the adapter in the same order; the adapter gets its own
        // copy of the list.
        shown.addAll((List<GetCargoInquiryForCompany>) rows);
        adapter.addItems(new ArrayList<>((List<GetCargoInquiryForCompany>) rows));
    }

    @Override
    protected LiveData<? extends ApiResult<? extends List<?>>> rows() {
        return billsViewModel.getCargoInquiry();
    }

    @Override
    protected void request(String token, String mobile, int offset) {
        billsViewModel.getCargoInquiryForCompany(token, mobile, offset);
    }

    /**
     * Opens the driver form with "cargoInfo" in the order AddDriverActivity reads it: cargo id, title (the goods, else
     * the loader type), origin, destination, the amount (cars or weight), loading date, freight id, shipment type.
     */
    @Override
    public void onEdit(String cargoID, String freightId, String loaderType, String amount, String remain,
                       String cityName, String targetCityName, String shipmentType) {
        String title = loaderType;
        String date = "";
        // The loop does not stop at a match, so if two rows share cargo and freight ids, the last
        // one wins. With no match, the title stays the loader type and the date stays empty.
        for (GetCargoInquiryForCompany row : shown) {
            if (cargoID.equals(row.getCargoID()) && freightId.equals(row.getFreightId())) {
                title = row.getGoodType() != null ? row.getGoodType() : loaderType;
                // take(10) keeps the first ten characters, or the whole string if it is shorter,
                // before DateFormatter formats it.
                date = row.getLoadingDateTime() != null ? DateFormatter.format(StringsKt.take(row.getLoadingDateTime(), 10)) : "";
            }
        }
        Intent intent = new Intent(requireContext(), AddDriverActivity.class);
        // remain is passed to onEdit but is not put in the extra.
        intent.putExtra("cargoInfo", new String[]{cargoID, title, cityName, targetCityName, amount, date, freightId,
                shipmentType});
        startActivity(intent);
    }

    // "جذب راننده" / "ارسال باقی مانده": nothing in the app says what it does.
    @Override
    public void onDetail(String freightId, String cargoID) {
        Toast.makeText(requireContext(), "در دست آماده سازی", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRevoke(String cargoID) {
        cancelOffer(cargoID);
    }

    @Override
    public void onCopy(int position) {
    }
}
