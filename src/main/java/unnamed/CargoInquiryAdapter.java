/*
 * Shows a list of cargo inquiries in a RecyclerView, one row per inquiry, and passes the user's
 * row actions to a CargoActionListener supplied by the caller. The adapter owns its own list:
 * initItems must run first, after which addItems and clearItems change it and trigger a full
 * refresh. Each view holder fills every field of its row on each bind, using the shipment type to
 * choose between car count and weight. Button and popup-menu clicks go through static helpers that
 * read the row's inquiry and call the listener with its IDs.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import company.barin.R;
import company.dataModel.GetCargoInquiryForCompany;

import java.util.ArrayList;
import java.util.Objects;
import kotlin.text.StringsKt;

/**
 * Each list change redraws the whole list with notifyDataSetChanged, so no per-item change events
 * are sent.
 */
@SuppressLint("NotifyDataSetChanged")
public final class CargoInquiryAdapter extends RecyclerView.Adapter<CargoInquiryAdapter.CargoViewHolder> {
    /**
     * Receives every row action; the static click helpers reach it through the adapter argument.
     */
    private final CargoActionListener listener;
    /**
     * Null until initItems runs, so getItemCount, addItems or clearItems called earlier throws a
     * NullPointerException.
     */
    private ArrayList<GetCargoInquiryForCompany> items;
    private ItemCargoInquiryBinding binding;

    public CargoInquiryAdapter(@NonNull CargoActionListener listener) {
        this.listener = listener;
    }

    /**
     * All IDs and values are passed as strings; the row's data object itself is never handed over.
     */
    public interface CargoActionListener {
        void onDetail(@NonNull String freightId, @NonNull String cargoID);

        void onRevoke(@NonNull String cargoID);

        /**
         * Receives the adapter position of the row whose popup menu was used, not an ID.
         */
        void onCopy(int position);

        /**
         * amount is the car count for shipment type "0" and the weight for any other type,
         * matching what the row shows.
         */
        void onEdit(
                @NonNull String cargoID,
                @NonNull String freightId,
                @NonNull String loaderType,
                @NonNull String amount,
                @NonNull String remain,
                @NonNull String cityName,
                @NonNull String targetCityName,
                @NonNull String shipmentType);
    }

    public final class CargoViewHolder extends RecyclerView.ViewHolder {

        private final ItemCargoInquiryBinding itemBinding;

        public CargoViewHolder(@NonNull ItemCargoInquiryBinding items) {
            super(items.getRoot());
            itemBinding = items;
        }

        /**
         * Sets every view on each call, including visibility, because holders are recycled and
         * must not keep state from an earlier row. A null inquiry leaves most texts null, but its
         * click handlers fail with NullPointerException once they reach Objects.requireNonNull.
         */
        @SuppressLint("SetTextI18n")
        public void bind(@Nullable GetCargoInquiryForCompany inquiry) {
            ItemCargoInquiryBinding binding = itemBinding;

            binding.statusView.setVisibility(View.GONE);

            binding.cityText.setText(inquiry != null ? inquiry.getCityName() : null);
            binding.stateText.setText("( " + (inquiry != null ? inquiry.getStateName() : null) + " )");
            binding.targetCityText.setText(inquiry != null ? inquiry.getTargetCityName() : null);
            binding.targetStateText.setText("( " + (inquiry != null ? inquiry.getTargetStateName() : null) + " )");
            binding.loaderTypeText.setText(inquiry != null ? inquiry.getLoaderType() : null);
            binding.goodTypeText.setText(inquiry != null ? inquiry.getGoodType() : null);
            // Both freight texts start as "-" and stay that way when the inquiry or its freight is
            // null.
            binding.freightText.setText("-");
            binding.freightDetailText.setText("-");
            if ((inquiry != null ? inquiry.getFreight() : null) != null) {
                binding.freightText.setText(NumberFormatter.format(inquiry.getFreight()));
                binding.freightDetailText.setText(NumberFormatter.format(inquiry.getFreight()));
            }
            binding.telText.setText(inquiry != null ? inquiry.getTel() : null);

            binding.cargoIdText.setText(inquiry != null ? inquiry.getCargoID() : null);
            binding.cargoIdLabel.setText("کد بار");
            binding.optionRowFirst.setVisibility(View.GONE);
            binding.optionRowSecond.setVisibility(View.GONE);

            binding.introduceDriverButton.setVisibility(View.VISIBLE);
            binding.attractDriverButton.setVisibility(View.VISIBLE);

            binding.introduceDriverButton.setText("معرفی راننده");
            binding.attractDriverButton.setText("جذب راننده");

            binding.introduceDriverButton.setOnClickListener(view -> onEditClick(inquiry, CargoInquiryAdapter.this, view));

            binding.attractDriverButton.setOnClickListener(view -> onDetailClick(CargoInquiryAdapter.this, inquiry, view));

            binding.menuButton.setOnClickListener(view -> showPopupMenu(CargoInquiryAdapter.this, CargoViewHolder.this, inquiry,
                    view));

            binding.menuButton.setVisibility(View.VISIBLE);

            // The amount text set here is overwritten below by the value chosen from the shipment
            // type.
            binding.amountText.setText(inquiry != null ? inquiry.getCarCount() : null);
            binding.remainText.setVisibility(View.VISIBLE);
            binding.remainText.setText(inquiry != null ? inquiry.getRemain() : null);

            // Shipment type "0" is counted by cars, the others by weight
            String shipmentType = inquiry != null ? inquiry.getShipmentType() : null;
            // For shipment type "0" the comparison uses car counts; any other type, or a null
            // type, uses weight.
            if (shipmentType != null && shipmentType.equals("0")) {
                // A missing remain counts as "0". With remain "3" and car count "5", 3 < 5 is true
                // and the button gets the alternate label; with remain "5" it keeps the label set
                // above.
                String remain = inquiry.getRemain() != null ? inquiry.getRemain() : "0";
                String carCount = inquiry.getCarCount();
                // Double.parseDouble throws NumberFormatException if remain or the car count is
                // not numeric, which would stop the bind.
                if (Double.parseDouble(remain) < Double.parseDouble(carCount != null ? carCount : "0"))
                    binding.attractDriverButton.setText("ارسال باقی مانده");
                binding.amountText.setText(inquiry.getCarCount());
                binding.totalAmountText.setText(inquiry.getCarCount());
            } else {
                // With weight "10" and remain null, remain becomes "0" and 0 < 10 gives the
                // alternate label; a null weight counts as "0", so nothing below zero switches it.
                String remain = inquiry != null && inquiry.getRemain() != null ? inquiry.getRemain() : "0";
                String weight = inquiry != null ? inquiry.getWeight() : null;
                if (Double.parseDouble(remain) < Double.parseDouble(weight != null ? weight : "0"))
                    binding.attractDriverButton.setText("ارسال باقی مانده");
                binding.amountText.setText(inquiry != null ? inquiry.getWeight() : null);
                binding.totalAmountText.setText(inquiry != null ? inquiry.getWeight() : null);
            }

            // Tapping the attract-driver button ends up in onDetail with the freight and cargo
            // IDs.
            binding.attractDriverButton.setOnClickListener(view -> onLoadClick(CargoInquiryAdapter.this, inquiry, view));

            binding.packingText.setText(inquiry != null ? inquiry.getPackingName() : null);
            binding.optionRowThird.setVisibility(View.GONE);
            binding.actionButtonFirst.setVisibility(View.GONE);
            binding.actionButtonSecond.setVisibility(View.GONE);

            if ((inquiry != null ? inquiry.getLoadingDateTime() : null) != null) {
                binding.loadingDateLayout.setVisibility(View.VISIBLE);
                // StringsKt.take keeps at most the first 10 characters before formatting; shorter
                // strings are kept whole.
                binding.loadingDateText.setText(DateFormatter.format(inquiry.getLoadingDateTime() != null ?
                        StringsKt.take(inquiry.getLoadingDateTime(), 10) : ""));
                binding.loadingDateLabel.setText("بارگیری");
            } else {
                binding.loadingDateLayout.setVisibility(View.GONE);
            }
            if ((inquiry != null ? inquiry.getSubmitDateTime() : null) != null) {
                binding.submitDateLayout.setVisibility(View.VISIBLE);
                binding.submitDateText.setText(DateFormatter.format(inquiry.getSubmitDateTime() != null ?
                        StringsKt.take(inquiry.getSubmitDateTime(), 10) : ""));
                binding.submitDateLabel.setText("ثبت بار");
            } else {
                binding.submitDateLayout.setVisibility(View.GONE);
            }

        }

    }

    /**
     * Sends the row's data to onEdit, with empty-string or "0" defaults for missing optional
     * fields.
     */
    private static void onEditClick(@Nullable GetCargoInquiryForCompany inquiry, @NonNull CargoInquiryAdapter adapter,
                                    android.view.View view) {
        // The amount is the car count for shipment type "0", otherwise the weight; when that value
        // is null, onEdit is not called at all.
        String value = inquiry != null && "0".equals(inquiry.getShipmentType()) ? inquiry.getCarCount() : (inquiry !=
                null ? inquiry.getWeight() : null);
        if (value != null) {
            // requireNonNull throws if the cargo ID or freight ID is missing, so those two must
            // always be present for an edit.
            adapter.listener.onEdit(
                    Objects.requireNonNull(inquiry != null ? inquiry.getCargoID() : null),
                    Objects.requireNonNull(inquiry.getFreightId()),
                    inquiry.getLoaderType() != null ? inquiry.getLoaderType() : "",
                    value,
                    inquiry.getRemain() != null ? inquiry.getRemain() : "0",
                    inquiry.getCityName() != null ? inquiry.getCityName() : "",
                    inquiry.getTargetCityName() != null ? inquiry.getTargetCityName() : "",
                    inquiry.getShipmentType() != null ? inquiry.getShipmentType() : "0");
        }
    }

    /**
     * Throws NullPointerException if the inquiry is null or lacks a freight ID or cargo ID.
     */
    private static void onDetailClick(@NonNull CargoInquiryAdapter adapter,
                                      @Nullable GetCargoInquiryForCompany inquiry, android.view.View view) {
        adapter.listener.onDetail(Objects.requireNonNull(inquiry != null ? inquiry.getFreightId() : null),
                Objects.requireNonNull(inquiry.getCargoID()));
    }

    /**
     * Builds a fresh popup for each tap from the menu_bill resource, so no menu state is kept
     * between taps.
     */
    private static void showPopupMenu(@NonNull CargoInquiryAdapter adapter, @NonNull CargoViewHolder holder,
                                      @Nullable GetCargoInquiryForCompany inquiry, android.view.View view) {
        BillPopupMenu popup = new BillPopupMenu(view.getContext(), view);
        popup.inflateMenu(R.menu.menu_bill);
        popup.setOnMenuItemClickListener(item -> {
            // Boxing the id to Integer allows a null item; such a click matches no branch.
            Integer itemId = item != null ? item.getItemId() : null;
            // Copy reports the holder's current position, read at click time rather than at bind
            // time.
            if (itemId != null && itemId == R.id.menu_copy) {
                adapter.listener.onCopy(holder.getPosition());
            } else if (itemId != null && itemId == R.id.menu_revoke) {
                adapter.listener.onRevoke(Objects.requireNonNull(inquiry != null ? inquiry.getCargoID() : null));
            }
            // Returns true for every item, so the menu reports every click as handled, including
            // ones that match no branch.
            return true;
        });
        popup.show();
    }

    /**
     * Reports the freight and cargo IDs through onDetail, the same call onDetailClick makes.
     */
    private static void onLoadClick(@NonNull CargoInquiryAdapter adapter, @Nullable GetCargoInquiryForCompany inquiry
            , android.view.View view) {

        adapter.listener.onDetail(Objects.requireNonNull(inquiry != null ? inquiry.getFreightId() : null),
                Objects.requireNonNull(inquiry.getCargoID()));

    }

    @Override
    public CargoInquiryAdapter.CargoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ItemCargoInquiryBinding inflate = ItemCargoInquiryBinding.inflate(layoutInflater, parent, false);
        // The field keeps only the most recently inflated binding; each holder keeps its own
        // binding for binding.
        binding = inflate;
        return new CargoViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull CargoViewHolder holder, int position) {
        // Hands the item at this position to the holder; bind also accepts a null element from the
        // list.
        holder.bind(this.items.get(position));
    }

    /**
     * Empties the list but keeps the same object, so later addItems calls add to it.
     */
    public void clearItems() {
        this.items.clear();
        this.notifyDataSetChanged();
    }

    /**
     * Replaces any existing list without notifying the view, so a redraw only happens on a later
     * clearItems or addItems.
     */
    public void initItems() {
        this.items = new ArrayList<>();
    }

    /**
     * Adds to the end of the current list, so calling it twice with the same items shows them
     * twice.
     */
    public void addItems(@NonNull ArrayList<GetCargoInquiryForCompany> items) {
        this.items.addAll(items);
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Requires initItems to have run; before that the list is null.
        return this.items.size();
    }

}
