/*
 * Shows finished cargo records in a RecyclerView, one BillItemBinding row per record. The owner
 * fills the list through resetItems, addItems and clearItems; items is assigned only in
 * resetItems, so that call must come before the others or any binding. onCreateViewHolder inflates
 * a row, and bind fills it from one record, choosing which sections show from null or empty fields
 * and the inquiry status. Clicks on the price-offer button, the detail button and the popup menu
 * entries go back to the owner through BillListener, carrying the cargo ID, the whole record or
 * the adapter position.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import company.barin.R;
import company.data.model.GetCargoFinishedForCompany;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

@SuppressLint({"NotifyDataSetChanged"})
public final class BillListAdapter
        extends RecyclerView.Adapter<BillListAdapter.BillViewHolder> {
    // Receives every click callback raised by the rows; it is set once in the constructor.
    private final BillListener listener;
    // Holds only the most recently inflated row and is overwritten on each onCreateViewHolder;
    // each holder binds through its own copy instead.
    private BillItemBinding binding;
    private ArrayList<GetCargoFinishedForCompany> items;

    // Appends to the current list and redraws every row, since no ranged notify call is made.
    public final void addItems(ArrayList<GetCargoFinishedForCompany> data) {
        this.items.addAll(data);
        this.notifyDataSetChanged();
    }


    public BillListAdapter(BillListener listener) {
        super();
        this.listener = listener;
    }


    public final void clearItems() {
        this.items.clear();
        this.notifyDataSetChanged();
    }

    // Swaps in a fresh empty list without notifying, so the RecyclerView keeps its old count until
    // the next addItems or clearItems triggers a refresh.
    public final void resetItems() {
        this.items = new ArrayList();
    }

    @Override
    public void onBindViewHolder(BillViewHolder holder, int position) {
        holder.bind(this.items.get(position));
    }

    @Override
    public int getItemCount() {
        int itemCount = this.items.size();
        return itemCount;
    }

    @Override
    public BillViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView attaches the row itself when laying it
        // out.
        BillItemBinding inflated = BillItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        this.binding = inflated;
        BillViewHolder holder = new BillViewHolder(this.binding);
        return holder;
    }

    public interface BillListener {
        void onRevokeClick(String cargoId);

        void onCopyClick(int position);

        void onItemClick(String cargoId);

        void onDetailClick(GetCargoFinishedForCompany data);
    }

    @SuppressLint({"SetTextI18n"})
    public final class BillViewHolder
            extends RecyclerView.ViewHolder {
        private final BillItemBinding binding;

        public BillViewHolder(BillItemBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }

    // checkNotNull throws before the listener is reached if the record has no cargo ID.
    private final void handleItemClick(BillListAdapter adapter, GetCargoFinishedForCompany data, View it) {
        String cargoId = data.getCargoID();
        Intrinsics.checkNotNull(cargoId);
        adapter.listener.onItemClick(cargoId);
    }

    private final void handleDetailClick(BillListAdapter adapter, GetCargoFinishedForCompany data, View it) {
        adapter.listener.onDetailClick(data);
    }
    private final void showPopupMenu(BillListAdapter adapter, BillViewHolder holder, GetCargoFinishedForCompany data, View anchor) {
        BillPopupMenu popup = new BillPopupMenu(anchor.getContext(), anchor);
        popup.inflateMenu(R.menu.menu_bill);
        BillPopupMenu.OnMenuItemSelectedListener menuListener = new BillPopupMenu.OnMenuItemSelectedListener() {
            public boolean onMenuItemClick(MenuItem item) {
                // A null item or an ID other than copy or revoke does nothing, but the method
                // still returns true, so the click counts as handled.
                Integer itemId = item != null ? item.getItemId() : null;
                if (itemId != null && itemId == R.id.menu_copy) {
                    adapter.listener.onCopyClick(holder.getPosition());
                } else if (itemId != null && itemId == R.id.menu_revoke) {
                    String cargoId = data.getCargoID();
                    Intrinsics.checkNotNull(cargoId);
                    adapter.listener.onRevokeClick(cargoId);
                }

                return true;
            }
        };
        popup.setOnMenuItemClickListener(menuListener);
        popup.show();
    }

    // Sets the visibility of each optional section on every call, because holders are recycled and
    // a section left untouched would keep the state from the previous record.
    public final void bind(GetCargoFinishedForCompany data) {
        binding.txtStatus.setVisibility(View.GONE);
        binding.txtSourceCity.setText(data.getCityName());
        binding.txtSourceState.setText("( " + data.getStateName() + " )");
        binding.txtTargetCity.setText(data.getTargetCityName());
        binding.txtTargetState.setText("( " + data.getTargetStateName() + " )");
        binding.txtLoaderType.setText(data.getLoaderType());
        binding.txtGoodType.setText(data.getGoodType());

        if (data.getFreight() != null) {
            binding.layoutFreight.setVisibility(View.VISIBLE);
            binding.txtFreight.setText(PriceFormatter.formatPrice(data.getFreight()));
        } else {
            binding.layoutFreight.setVisibility(View.GONE);
        }

        // The phone row is hidden only when a number is present but empty
        String tel = data.getTel();
        // A null number falls into the else branch, so the row stays visible with null text.
        if (tel != null && tel.length() == 0) {
            binding.layoutTel.setVisibility(View.GONE);
        } else {
            binding.layoutTel.setVisibility(View.VISIBLE);
            binding.txtTel.setText(data.getTel());
        }

        binding.txtFreightLabel.setText("کرایه حمل");
        binding.txtCargoCode.setText(data.getCargoCode());
        binding.txtCargoCodeLabel.setText("کد بار");
        binding.btnMenu.setVisibility(View.GONE);
        binding.txtWeight.setText(data.getWeight());
        binding.txtCarCount.setText(data.getCarCount());
        binding.txtRemain.setText(data.getRemain());
        binding.txtPackingName.setText(data.getPackingName());

        binding.btnPriceOffer.setVisibility(View.VISIBLE);
        binding.layoutPriceOffer.setVisibility(View.VISIBLE);
        binding.dividerPriceOffer.setVisibility(View.VISIBLE);
        binding.btnPriceOffer.setText("حواله/ بارنامه");

        binding.btnPriceOffer.setText("پیشنهاد قیمت");

        // When the status is "0", every nested case leaves the price-offer views visible as set
        // just above. Any other status hides them and shows the goods description text.
        if (data.getIsInquiryStatus().equals("0")) {
            if (Intrinsics.areEqual(data.getIsUse(), 0)) {
                if (Intrinsics.areEqual(data.getIsReject(), 1)) {
                    binding.btnMenu.setVisibility(View.GONE);
                    binding.btnPriceOffer.setVisibility(View.VISIBLE);
                    binding.layoutPriceOffer.setVisibility(View.VISIBLE);
                    binding.dividerPriceOffer.setVisibility(View.VISIBLE);
                }
            } else {
                binding.btnMenu.setVisibility(View.GONE);
                binding.btnPriceOffer.setVisibility(View.VISIBLE);
                binding.layoutPriceOffer.setVisibility(View.VISIBLE);
                binding.dividerPriceOffer.setVisibility(View.VISIBLE);
            }
        } else {

            binding.btnMenu.setVisibility(View.GONE);
            binding.btnPriceOffer.setVisibility(View.GONE);
            binding.layoutPriceOffer.setVisibility(View.GONE);
            binding.dividerPriceOffer.setVisibility(View.GONE);

            binding.txtGoodDescription.setVisibility(View.VISIBLE);
        }
        // layoutDescription becomes visible if either the goods or the cancel description is
        // non-empty. The check below hides it only when both are null or empty, which resets a
        // recycled row.
        if (!(data.getGoodDescription() == null) && !Intrinsics.areEqual(data.getGoodDescription(), "")) {
            binding.layoutDescription.setVisibility(View.VISIBLE);
            binding.txtGoodDescription.setText(data.getGoodDescription());

        } else binding.txtGoodDescription.setText("");
        if (!(data.getCancelDescription() == null) && !Intrinsics.areEqual(data.getCancelDescription(), "")) {
            binding.layoutDescription.setVisibility(View.VISIBLE);
            binding.txtCancelDescription.setText(data.getCancelDescription().toString());
        } else binding.txtCancelDescription.setText("");

        if ((data.getCancelDescription() == null || Intrinsics.areEqual(data.getCancelDescription(), ""))
                &&
                ((data.getGoodDescription() == null) || Intrinsics.areEqual(data.getGoodDescription(), "")))
        {
            binding.layoutDescription.setVisibility(View.GONE);
        }

        binding.txtStatus.setText(data.getStateName());
        binding.layoutMaxMoney.setVisibility(View.GONE);
        binding.lilContractorName.setVisibility(View.GONE);
        binding.lilContractorPhone.setVisibility(View.GONE);
        // Listeners are replaced on each bind so that they capture the record now shown, not one
        // from an earlier position.
        binding.btnPriceOffer.setOnClickListener((v) -> handleItemClick(BillListAdapter.this, data, v));
        binding.btnDetail.setOnClickListener((v) -> handleDetailClick(BillListAdapter.this, data, v));

        binding.btnCompensation.setVisibility(View.GONE);

        binding.btnMenu.setOnClickListener((v) -> showPopupMenu(BillListAdapter.this, BillViewHolder.this, data, v));

        if (data.getLoadingDateTime() != null) {
            binding.layoutLoadingDate.setVisibility(View.VISIBLE);
            String loadingDateTime = data.getLoadingDateTime();
            String loadingDate;
            // take keeps at most the first 10 characters, so a 19-character value becomes 10 and a
            // shorter value is kept whole. The null test only guards the empty-string fallback.
            if (loadingDateTime == null || (loadingDate = StringsKt.take(loadingDateTime, 10)) == null) {
                loadingDate = "";
            }
            binding.txtLoadingDate.setText(DateFormatter.formatDate(loadingDate));
            binding.txtLoadingDateLabel.setText("بارگیری");
        } else {
            binding.layoutLoadingDate.setVisibility(View.GONE);
        }

        // Same trimming as the loading date: the first 10 characters are passed to DateFormatter,
        // with an empty string if none is available.
        if (data.getSubmitDateTime() != null) {
            binding.layoutSubmitDate.setVisibility(View.VISIBLE);
            String submitDateTime = data.getSubmitDateTime();
            String submitDate = "";
            if (submitDateTime != null) {
                String shortDate = StringsKt.take(submitDateTime, 10);
                if (shortDate != null) {
                    submitDate = shortDate;
                }
            }
            binding.txtSubmitDate.setText(DateFormatter.formatDate(submitDate));
            binding.txtSubmitDateLabel.setText("ثبت بار");
        } else {
            binding.layoutSubmitDate.setVisibility(View.GONE);
        }
    }
    }
}
