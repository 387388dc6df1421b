/*
 * Shows a list of AdaptiveBill records in RecyclerView rows and forwards each row's call, detail,
 * copy and revoke actions to the BillActionListener given at construction. Rows hold their own
 * BillItemBinding, and bind maps one bill's strings and status codes onto text and visibility. The
 * bill list field starts unset, so resetData must run before addData, clearData, getItemCount or
 * binding. addData and clearData notify a full refresh; resetData does not.
 */
package unnamed;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import company.barin.R;
import company.data.model.AdaptiveBill;

import java.util.ArrayList;
import java.util.Objects;
import kotlin.text.StringsKt;

@SuppressLint("NotifyDataSetChanged")
public final class BillAdapter extends RecyclerView.Adapter<BillAdapter.BillViewHolder> {
    public BillAdapter(
            @NonNull BillActionListener listener
    ) {
        this.listener = listener;
    }

    private BillItemBinding binding;
    private @NonNull
    final BillActionListener listener;
    private @NonNull
    ArrayList<AdaptiveBill> data;

    public final class BillViewHolder
            extends RecyclerView.ViewHolder {
        private final BillItemBinding binding;

        public BillViewHolder(
                @NonNull BillItemBinding itemView
        ) {
            super(itemView.getRoot());
            this.binding = itemView;
        }

        private static void handleCallClick(
                @NonNull BillAdapter adapter,
                @NonNull AdaptiveBill data,
                @NonNull View view
        ) {
            // The bill ID must be non-null. A bill without one throws NullPointerException when
            // its call button is tapped, not when it is bound.
            adapter.listener.onCallClick(Objects.requireNonNull(data.getID()));
        }

        private static void handleDetailClick(
                @NonNull BillAdapter adapter,
                @NonNull AdaptiveBill data,
                @NonNull View view
        ) {
            adapter.listener.onDetailClick(Objects.requireNonNull(data.getID()));
        }

        private static void showBillMenu(
                @NonNull BillAdapter adapter,
                @NonNull BillViewHolder viewHolder,
                @NonNull AdaptiveBill data,
                @NonNull View view
        ) {
            // A new popup is built on every tap, anchored to the tapped view, so no menu state is
            // kept between taps.
            final BillPopupMenu popupMenu = new BillPopupMenu(view.getContext(), view);
            popupMenu.inflateMenu(R.menu.menu_bill);
            popupMenu.setOnMenuItemClickListener((final MenuItem item) -> handleMenuItem(adapter, viewHolder, data, item));
            popupMenu.show();
        }

        private static boolean handleMenuItem(
                @NonNull BillAdapter adapter,
                @NonNull BillViewHolder viewHolder,
                @NonNull AdaptiveBill data,
                @Nullable MenuItem item
        ) {
            // The id is boxed so that a null item yields null, which then matches neither menu
            // branch.
            final Integer id = (item != null) ? item.getItemId() : null;
            if ((id != null) && (id == R.id.menu_copy)) {
                // Copy hands the listener the holder's position in the list rather than the bill's
                // ID, unlike revoke, call and detail.
                adapter.listener.onCopy(viewHolder.getPosition());
            }
            else if ((id != null) && (id == R.id.menu_revoke)) {
                adapter.listener.onRevoke(Objects.requireNonNull(data.getID()));
            }
            // Returns true for every item, including ids that match neither branch, so each click
            // is reported as handled.
            return true;
        }

        @SuppressLint("SetTextI18n")
        public final void bind(
                @NonNull AdaptiveBill data
        ) {

            binding.cityText.setText(data.getCity());

            binding.stateText.setText("( " + data.getState() + " )");

            binding.targetCityText.setText(data.getTargetCity());

            binding.targetStateText.setText("( " + data.getTargetState() + " )");

            binding.loaderTypeText.setText(data.getLoaderType());

            binding.goodText.setText(data.getGood());

            binding.fareLabel.setText("کرایه");

            if (data.getPrice() != null) {
                // The price must be a string of digits. For example, "1500000" parses to a long
                // before NumberFormatter shows it, while a non-numeric price throws
                // NumberFormatException. A null price shows "-".
                binding.fareText.setText(NumberFormatter.format(Long.parseLong(data.getPrice() != null ? data.getPrice() : "0")));
            }
            else {
                binding.fareText.setText("-");
            }

            binding.telText.setText(data.getTel());

            binding.freeGoodCodeText.setText(data.getFreeGoodCode());

            binding.freeGoodCodeLabel.setText("کد بار");

            // The description header and text are shown only for a non-empty description; null and
            // "" both hide them.
            if ((data.getGoodDescription() != null) && (data.getGoodDescription().length() > 0)) {
                binding.descriptionHeader.setVisibility(VISIBLE);
                binding.descriptionText.setVisibility(VISIBLE);
                binding.descriptionText.setText(data.getGoodDescription());
            }
            else {
                binding.descriptionHeader.setVisibility(GONE);
                binding.descriptionText.setVisibility(GONE);
            }

            // The badge shows only when fewer cars remain than were requested and the free good
            // status is "0". For example, car count "5", remain "3" and status "0" give VISIBLE.
            // Both counts must be non-null numeric strings, or this line throws.
            if ((Integer.parseInt(Objects.requireNonNull(data.getCarCount())) > Integer.parseInt(Objects.requireNonNull(data.getRemain()))) && ("0".equals(data.getFreeGoodStatus()))) {
                binding.remainingBadge.setVisibility(VISIBLE);
            }
            else {
                binding.remainingBadge.setVisibility(GONE);
            }

            // 1 and 2 hide the actions, while 0 and any other value show them. They are shown
            // first, so a recycled row never keeps the previous bill's state.
            binding.actionsLayout.setVisibility(VISIBLE);
            binding.callButton.setVisibility(VISIBLE);
            binding.detailButton.setVisibility(VISIBLE);
            // Value 0 repeats the defaults set just above, so it ends the same as an unknown or
            // null value.
            if ((data.getContractorActive() != null) && (data.getContractorActive() == 0)) {
                binding.actionsLayout.setVisibility(VISIBLE);
                binding.callButton.setVisibility(VISIBLE);
                binding.detailButton.setVisibility(VISIBLE);
            }
            else if ((data.getContractorActive() != null) && (data.getContractorActive() == 1)) {

                binding.callButton.setVisibility(GONE);
                binding.detailButton.setVisibility(GONE);
                binding.actionsLayout.setVisibility(GONE);
            }
            else if ((data.getContractorActive() != null) && (data.getContractorActive() == 2)) {

                binding.callButton.setVisibility(GONE);
                binding.detailButton.setVisibility(GONE);
                binding.actionsLayout.setVisibility(GONE);

                // For status 2, a non-empty active description replaces the good description and
                // forces the text visible, even if the earlier check hid it. The header keeps
                // whatever visibility that check gave it.
                if ((data.getDescriptionActive() != null) && (data.getDescriptionActive().length() > 0)) {
                    binding.descriptionText.setVisibility(VISIBLE);
                    binding.descriptionText.setText(data.getDescriptionActive());
                }

            }
            //free good
            if (("1".equals(data.getFreeGoodStatus()))) {
                binding.menuButton.setVisibility(GONE);
                binding.callButton.setVisibility(GONE);
                binding.detailButton.setVisibility(GONE);
                binding.actionsLayout.setVisibility(GONE);

                if ((data.getDescriptionActive() != null) && (data.getDescriptionActive().length() > 0)) {
                    binding.descriptionText.setVisibility(VISIBLE);
                    binding.descriptionText.setText(data.getDescriptionActive());
                }

            }

            //info
            if ((data.getContractorName() != null) && !data.getContractorName().equals("")) {
                binding.contractorNameRow.setVisibility(VISIBLE);
                binding.contractorMobileRow.setVisibility(VISIBLE);
                binding.contractorNameText.setText(data.getContractorName());
                binding.contractorMobileText.setText(data.getContractorMobile());
            }
            else {
                binding.contractorNameRow.setVisibility(GONE);
                binding.contractorMobileRow.setVisibility(GONE);
            }

            binding.statusText.setText(data.getStatusTitle());
            // Listeners are set again on every bind and capture this bill, so a recycled row acts
            // on the bill it now shows.
            binding.callButton.setOnClickListener(v -> handleCallClick(BillAdapter.this, data, v));
            binding.detailButton.setOnClickListener(v -> handleDetailClick(BillAdapter.this, data, v));
            binding.menuButton.setOnClickListener(v -> showBillMenu(BillAdapter.this, this, data, v));
            // Sets the menu back to VISIBLE for bills that are not free goods. Without this, a
            // recycled row hidden by the status "1" branch would keep its menu hidden.
            binding.menuButton.setVisibility("1".equals(data.getFreeGoodStatus()) ? GONE : VISIBLE);

            binding.weightText.setText(data.getWeight());
            binding.carCountText.setText(data.getCarCount());
            binding.remainText.setText(data.getRemain());
            binding.packingText.setText(data.getPackingName());

            // Both extra rows are hidden for every bill.
            binding.extraRowTop.setVisibility(GONE);
            binding.extraRowBottom.setVisibility(GONE);

            // The row, text and label are all made visible here because the else branch hides only
            // the row.
            if((data.getLoadingDateTime() != null)) {
                binding.loadingTimeRow.setVisibility(VISIBLE);
                binding.loadingTimeText.setVisibility(VISIBLE);

                binding.loadingTimeLabel.setVisibility(VISIBLE);
                binding.loadingTimeLabel.setText("زمان بارگیری");
                binding.loadingTimeText.setText(DateFormatter.formatDateTime(data.getLoadingDateTime() != null ? data.getLoadingDateTime() : ""));
            }
            else {
                binding.loadingTimeRow.setVisibility(GONE);
            }
            if((data.getSubmitDateTime() != null)) {

                binding.submitTimeRow.setVisibility(VISIBLE);
                binding.submitTimeText.setVisibility(VISIBLE);

                binding.submitTimeLabel.setVisibility(VISIBLE);
                binding.submitTimeLabel.setText("زمان ثبت");
                // Only the first 10 characters of the submit time reach the date formatter, so a
                // date-time string is cut to its leading date part before formatting.
                binding.submitTimeText.setText(DateFormatter.formatDate(
                        data.getSubmitDateTime() != null ? StringsKt.take(data.getSubmitDateTime(), 10) : ""
                ));
            }
            else {
                binding.submitTimeRow.setVisibility(GONE);
            }


        }


    }

    public final void clearData() {
        // Empties the list in place, keeping the same instance, and redraws every row.
        data.clear();
        notifyDataSetChanged();
    }

    public final void resetData() {
        // Swaps in a new empty list without notifying, so the RecyclerView keeps its old item
        // count until the next notify.
        this.data = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(
            @NonNull BillViewHolder holder,
            int position
    ) {
        // The position indexes the bill list directly, so it must be below the list's current
        // size.
        holder.bind(data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @NonNull
    @Override
    public BillViewHolder onCreateViewHolder(
            @NonNull ViewGroup parent,
            int viewType
    ) {
        // Each inflation replaces the adapter-level binding field. Each holder keeps its own
        // binding, which is the one bind writes to.
        binding = BillItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new BillViewHolder(binding);
    }

    public final void addData(
            @NonNull ArrayList<AdaptiveBill> data
    ) {
        // Appends to the current list and redraws every row instead of notifying only the inserted
        // range.
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Revoke, call and detail receive the bill's ID; copy receives the row's position.
     */
    public interface BillActionListener {
        void onRevoke(String id);

        void onCopy(int position);

        void onCallClick(String id);

        void onDetailClick(String id);
    }
}
