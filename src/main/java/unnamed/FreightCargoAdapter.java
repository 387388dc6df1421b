/*
 * RecyclerView adapter that lists a company's freight cargo offers and sends row actions back
 * through a Listener. initData must run first, because it creates the list that addData, clearData
 * and getItemCount use, and both mutators then redraw the whole list. onCreateViewHolder inflates
 * one binding per row, and the holder keeps that binding. bind fills the row's views through the
 * adapter-wide binding field, after pointing that field at the row's binding. The edit, cancel and
 * popup-menu actions pass IDs read from the row's item, or the row position, to the Listener.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import company.barin.R;
import company.data.model.GetFreightsCargoForCompany;

import java.util.ArrayList;
import java.util.Objects;
import kotlin.text.StringsKt;

@SuppressLint("NotifyDataSetChanged")
public final class FreightCargoAdapter extends RecyclerView.Adapter<FreightCargoAdapter.FreightViewHolder> {

    /**
     * Each ID handed to these callbacks goes through Objects.requireNonNull first, so an item with
     * a null ID throws NullPointerException and the callback is never reached.
     */
    public interface Listener {
        void onRevoke(String cargoID);

        /**
         * Receives the holder's position at click time, not an ID, so the receiver must look the
         * item up in its own list.
         */
        void onCopy(int position);

        void onEditOffer(String freightID, String cargoID);

        void onCancelOffer(String cargoID);
    }


    public FreightCargoAdapter(Listener listener) {
        this.listener = listener;
    }

    /**
     * Null until initData runs, so getItemCount, addData and clearData throw NullPointerException
     * if called before it.
     */
    private ArrayList<GetFreightsCargoForCompany> data;

    public final void initData() {
        data = new ArrayList<>();
    }

    /**
     * Shared by all rows: it holds whichever binding onCreateViewHolder or bind set last, and it
     * is public, so outside readers see that same row.
     */
    public ItemFreightCargoBinding _binding;

    private final Listener listener;

    public final void clearData() {
        this.data.clear();
        // No changed range is known, so every visible row is rebound.
        notifyDataSetChanged();

    }

    @Override
    public void onBindViewHolder(FreightViewHolder holder, int position) {
        holder.bind(data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public FreightViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView attaches the row view itself.
        ItemFreightCargoBinding binding = ItemFreightCargoBinding.inflate(inflater, parent, false);
        // The field is set here and read straight back, so the holder gets the binding that was
        // just inflated.
        setBinding(binding);
        FreightViewHolder holder = new FreightViewHolder(getBinding());
        return holder;
    }

    public final ItemFreightCargoBinding getBinding() {
        return this._binding;
    }

    public final void setBinding(ItemFreightCargoBinding binding) {
        this._binding = binding;
    }

    /**
     * Appends to the current list and keeps duplicates. To replace the contents, call clearData
     * first.
     */
    public final void addData(ArrayList<GetFreightsCargoForCompany> freights) {
        this.data.addAll(freights);
        notifyDataSetChanged();

    }

    public final class FreightViewHolder extends RecyclerView.ViewHolder {
        /**
         * The row's own binding, which bind copies into the adapter field before every update.
         */
        private final ItemFreightCargoBinding binding;

        public FreightViewHolder(ItemFreightCargoBinding items) {
            super(items.getRoot());
            binding = items;


        }

        @SuppressLint("SetTextI18n")
        public final void bind(GetFreightsCargoForCompany freight) {
            // Every write below goes through the adapter's binding, so it is pointed at this row's
            // own binding first; otherwise it would be the row inflated last.
            setBinding(binding);
            FreightCargoAdapter.this.getBinding().headerView.setVisibility(View.GONE);
            // A null freight leaves the text views empty, while the state labels become "(null)"
            // through string concatenation. For example, a state name "Fars" shows as "(Fars)".
            FreightCargoAdapter.this.getBinding().originCityText.setText(freight != null ? freight.getCityName() : null);
            FreightCargoAdapter.this.getBinding().originStateText.setText("(" + (freight != null ? freight.getStateName() : null) + ")");
            FreightCargoAdapter.this.getBinding().targetCityText.setText(freight != null ? freight.getTargetCityName() : null);
            FreightCargoAdapter.this.getBinding().targetStateText.setText("(" + (freight != null ? freight.getTargetStateName() : null) + ")");
            FreightCargoAdapter.this.getBinding().loaderTypeText.setText(freight != null ? freight.getLoaderType() : null);
            FreightCargoAdapter.this.getBinding().goodTypeText.setText(freight != null ? freight.getGoodType() : null);
            if ((freight != null ? freight.getFreight() : null) != null) {
                // The price string is parsed as a long, so a non-numeric value throws
                // NumberFormatException. "2500000" reaches PriceFormatter as 2500000L.
                FreightCargoAdapter.this.getBinding().freightPriceText.setText(PriceFormatter.format(Long.parseLong(Objects.requireNonNull(freight.getFreight()))));
                TextView textView = FreightCargoAdapter.this.getBinding().editButton;
                String freight2 = freight.getFreight();
                Objects.requireNonNull(freight2);
                // The edit button repeats the formatted price, padded with a space on each side.
                textView.setText(" ویرایش " + PriceFormatter.format(Long.parseLong(freight2)) + " ");

            } else {
                FreightCargoAdapter.this.getBinding().editButton.setText("ویرایش ");
                FreightCargoAdapter.this.getBinding().freightPriceText.setText("-");

            }
            FreightCargoAdapter.this.getBinding().telText.setText(freight != null ? freight.getTel() : null);
            FreightCargoAdapter.this.getBinding().cargoCodeText.setText(freight != null ? freight.getCargoCode() : null);
            FreightCargoAdapter.this.getBinding().cargoCodeLabel.setText("کد بار");
            // Every visibility is set on each bind, because recycled rows keep whatever state
            // their previous item left.
            FreightCargoAdapter.this.getBinding().infoLayout.setVisibility(View.GONE);
            FreightCargoAdapter.this.getBinding().extraInfoLayout.setVisibility(View.GONE);
            FreightCargoAdapter.this.getBinding().editButton.setVisibility(View.VISIBLE);
            FreightCargoAdapter.this.getBinding().cancelButton.setVisibility(View.VISIBLE);
            FreightCargoAdapter.this.getBinding().cancelButton.setText("لغو");
            // Each lambda captures this row's freight. The handlers dereference it directly, so
            // they rely on a non-null item.
            FreightCargoAdapter.this.getBinding().editButton.setOnClickListener(v ->handleFreightClick(freight,v));

            FreightCargoAdapter.this.getBinding().cancelButton.setOnClickListener(v ->handleCargoClick(freight,v));

            FreightCargoAdapter.this.getBinding().moreButton.setOnClickListener(v ->showMenu(freight,v));
            FreightCargoAdapter.this.getBinding().moreButton.setVisibility(View.VISIBLE);
            FreightCargoAdapter.this.getBinding().weightText.setText(freight != null ? freight.getWeight() : null);
            FreightCargoAdapter.this.getBinding().carCountText.setText(freight != null ? freight.getCarCount() : null);
            FreightCargoAdapter.this.getBinding().packingNameText.setText(freight != null ? freight.getPackingName() : null);
            String remain = freight != null ? freight.getRemain() : null;
            // A missing remain value shows as "0" instead of an empty field.
            FreightCargoAdapter.this.getBinding().remainText.setText(remain != null ? remain : "0");
            FreightCargoAdapter.this.getBinding().detailLayout.setVisibility(View.GONE);
            if ((freight != null ? freight.getLoadingDateTime() : null) != null) {
                FreightCargoAdapter.this.getBinding().loadingDateLayout.setVisibility(View.VISIBLE);
                TextView textView2 = FreightCargoAdapter.this.getBinding().loadingDateText;
                String loadingDateTime = freight.getLoadingDateTime();
                // Only the first 10 characters go to DateFormatter. take returns a shorter string
                // whole instead of failing.
                String loadingDate = loadingDateTime != null ? StringsKt.take(loadingDateTime, 10) : null;
                textView2.setText(DateFormatter.format(loadingDate != null ? loadingDate : ""));
                FreightCargoAdapter.this.getBinding().loadingDateLabel.setText("بارگیری");

            } else {
                FreightCargoAdapter.this.getBinding().loadingDateLayout.setVisibility(View.GONE);
            }
            // Handled the same way as the loading date: the layout is shown only when the value
            // exists, and is otherwise hidden.
            if ((freight != null ? freight.getSubmitDateTime() : null) != null) {
                FreightCargoAdapter.this.getBinding().submitDateLayout.setVisibility(View.VISIBLE);
                String submitDateTime = freight.getSubmitDateTime();
                String submitDate = submitDateTime != null ? StringsKt.take(submitDateTime, 10) : null;
                FreightCargoAdapter.this.getBinding().submitDateText.setText(DateFormatter.format(submitDate != null ? submitDate : ""));
                FreightCargoAdapter.this.getBinding().submitDateLabel.setText("ثبت بار");

            } else {
                FreightCargoAdapter.this.getBinding().submitDateLayout.setVisibility(View.GONE);
            }
            // The footer is hidden on every row, including recycled ones.
            FreightCargoAdapter.this.getBinding().footerLayout.setVisibility(View.GONE);
            FreightCargoAdapter.this.getBinding().footerStartView.setVisibility(View.GONE);
            FreightCargoAdapter.this.getBinding().footerEndView.setVisibility(View.GONE);
        }


        private final void handleFreightClick(GetFreightsCargoForCompany freight, View view) {
            // Both IDs are checked before the listener is called, so a missing freight ID stops
            // the call even when the cargo ID is present.
            listener.onEditOffer(Objects.requireNonNull(freight.getFreightID()), Objects.requireNonNull(freight.getCargoID()));


        }

        private final void handleCargoClick(GetFreightsCargoForCompany freight, View view) {
            listener.onCancelOffer(Objects.requireNonNull(freight.getCargoID()));

        }

        private final void showMenu(GetFreightsCargoForCompany freight, View view) {
            // A new popup is built on each click and anchored to the tapped view.
            BillPopupMenu popupMenu = new BillPopupMenu(view.getContext(), view);

            popupMenu.inflateMenu(R.menu.menu_bill);

            // The listener returns onMenuItemClick's result, which marks the click as consumed.
            popupMenu.setOnMenuItemClickListener(item -> onMenuItemClick(freight, item));

            popupMenu.show();
        }

        private final boolean onMenuItemClick(GetFreightsCargoForCompany freight, MenuItem item) {
            // A null item gives a null id, which matches neither branch, so nothing is sent.
            Integer id = item != null ? item.getItemId() : null;
            if (id != null && id == R.id.menu_copy) {

                listener.onCopy(getPosition());


            } else if (id != null && id == R.id.menu_revoke) {

                listener.onRevoke(Objects.requireNonNull(freight.getCargoID()));
            }
            // Returns true for any item, including ones that match no branch.
            return true;
        }

    }

}
