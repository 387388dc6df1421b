/*
 * Binds a list of cargo inquiries into item_adaptive_bill rows and passes row actions to an
 * OnBillActionListener. initData must create the list before the adapter is attached. addData
 * appends pages and clear empties the list, and both are followed by a full rebind.
 * onBindViewHolder rewrites every view's text and visibility from the row at its position, and
 * picks the status label and buttons from isInquiryStatus, isUse and isReject. The buttons and the
 * popup menu call static helpers that get the adapter and the bind-time position, and they read
 * the row's cargo ID only when clicked.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import company.barin.R;
import company.data.model.GetCargoNotInquiryCompany;

import java.util.ArrayList;
import java.util.Objects;
import kotlin.text.StringsKt;

/**
 * Holders are recycled across rows, so every view that one row changes must be set again on each
 * bind. The paired VISIBLE and GONE branches in onBindViewHolder keep that rule, and a new field
 * needs the same pairing.
 */
public final class CargoNotInquiryAdapter extends RecyclerView.Adapter<CargoNotInquiryAdapter.BillViewHolder> {

    /**
     * onCopy gets the row position, while the other actions get the row's cargo ID.
     */
    public interface OnBillActionListener {

        /**
         * Reached from the popup menu's revoke item, and the ID has already been checked for null.
         */
        void onRevoke(String cargoId);
        /**
         * The position is the one captured when the row was last bound, so it matches the caller's
         * list only as that list stood at that bind.
         */
        void onCopy(int position);
        /**
         * Reached from the submit button, which gets the price-offer label on every bind.
         */
        void onSubmit(String cargoId);
        /**
         * Reached from the reject button's click with a non-null cargo ID.
         */
        void onReject(String cargoId);

    }

    /**
     * Null until initData() runs, so every method that reads the list throws NullPointerException
     * before that call.
     */
    private ArrayList<GetCargoNotInquiryCompany> data;
    /**
     * Shared by every row and read by the static click helpers through the adapter they receive.
     * It is never checked for null, so a null listener fails on the first click.
     */
    private final OnBillActionListener listener;

    /**
     * Leaves the list null, so initData has to follow before RecyclerView calls getItemCount.
     */
    public CargoNotInquiryAdapter(OnBillActionListener listener) {
        this.listener = listener;
    }

    /**
     * Must be called once before the adapter is attached or fed. Calling it again drops all rows
     * without notifying the view.
     */
    public final void initData() {
        data = new ArrayList<>();
    }

    /**
     * Every row uses the same layout, and viewType is never read.
     */
    @NonNull
    @Override
    public BillViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself, while passing parent
        // still lets the layout's root take its layout params.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_adaptive_bill, parent, false);
        return new BillViewHolder(v);
    }

    /**
     * Every field comes from data.get(position) on the current list, and a position past the
     * list's end throws IndexOutOfBoundsException. String concatenation turns a null state name
     * into "( null )".
     */
    @Override
    public void onBindViewHolder(@NonNull BillViewHolder holder, int position) {

        // The status text is hidden on every bind. The branches below only change its text, never
        // its visibility.
        holder.getStatusText().setVisibility(View.GONE);
        //شهر بار مبدا
        holder.getStartCityText().setText(data.get(position).getCityName());
        //استان بار مبدا
        holder.getStartStateText().setText("( " + data.get(position).getStateName() + " )");
        //شهر بار مقصد
        holder.getStopCityText().setText(data.get(position).getTargetCityName());
        //استان بار مقصد
        holder.getStopStateText().setText("( " + data.get(position).getTargetStateName() + " )");
        //نوع خودرو
        holder.getVehicleTypeText().setText(data.get(position).getLoaderType());
        //نوع کالا
        holder.getGoodsTypeText().setText(data.get(position).getGoodType());
        //بیشترین مبلغ پیشنهاد
        if (data.get(position).getMaximumShippingPrice() != null)
            holder.getFreightText().setText(NumberFormatter.formatPrice(data.get(position).getMaximumShippingPrice()));
        else holder.getFreightText().setText("-");
        //کمترین مبلغ پیشنهاد
        holder.getMinPriceText().setVisibility(View.VISIBLE);
        // The VISIBLE set just above undoes a GONE left by an earlier row. A null minimum then
        // hides the text, while a null maximum prints "-" instead.
        if (data.get(position).getMinimumShippingPrice() != null)
            holder.getMinPriceText().setText(NumberFormatter.formatPrice(data.get(position).getMinimumShippingPrice()));
        else holder.getMinPriceText().setVisibility(View.GONE);
        //  شماره کنتراکتور بار
        if (data.get(position).getContractorMobile() == null || data.get(position).getContractorMobile().length() == 0)
            holder.getContractorPhoneLayout().setVisibility(View.GONE);
        else {
            // Both branches set the layout's visibility, so a recycled holder does not keep the
            // previous row's phone.
            holder.getContractorPhoneText().setText(data.get(position).getContractorMobile());
            holder.getContractorPhoneLayout().setVisibility(View.VISIBLE);
        }
        // شماره بار
        if (data.get(position).getMobile() == null || data.get(position).getMobile().length() == 0)
            holder.getPhoneLayout().setVisibility(View.GONE);
        else {
            // A hidden phone layout may still hold the previous row's number, but that number is
            // overwritten before the layout is shown again.
            holder.getPhoneText().setText(data.get(position).getMobile());
            holder.getPhoneLayout().setVisibility(View.VISIBLE);
        }

        //  کنتاکتور بار
        if (data.get(position).getContractorName() != null) {
            // Only null hides the name. An empty string still shows the layout with blank text,
            // unlike the phone checks, which also test the length.
            holder.getContractorNameLayout().setVisibility(View.VISIBLE);
            holder.getContractorNameText().setText(data.get(position).getContractorName());
        } else holder.getContractorNameLayout().setVisibility(View.GONE);
        // بار توضیح
        if (data.get(position).getGoodDescription() != null && !data.get(position).getGoodDescription().equals("")) {
            // Either description can make the shared layout visible. The check at the end hides it
            // only when both are null or empty, so it must stay after these two blocks.
            holder.getDescriptionLayout().setVisibility(View.VISIBLE);
            holder.getDescriptionText().setText(data.get(position).getGoodDescription());
        } else holder.getDescriptionText().setText("");
        //  توضیح لغو بار
        if (data.get(position).getCancelDescription() != null && !data.get(position).getCancelDescription().equals("")) {
            holder.getDescriptionLayout().setVisibility(View.VISIBLE);
            holder.getCancelDescriptionText().setText(data.get(position).getCancelDescription().toString());
        } else holder.getCancelDescriptionText().setText("");
        // قابلیت دیدن توضیحات
        if ((data.get(position).getCancelDescription() == null || data.get(position).getCancelDescription().equals("")) && (data.get(position).getGoodDescription() == null || data.get(position).getGoodDescription().equals("")))
            holder.getDescriptionLayout().setVisibility(View.GONE);
        // کد بار
        holder.getCodeText().setText(data.get(position).getCargoCode());
        // The label is a constant, written on every bind so that each holder carries it.
        holder.getTitleCodeText().setText("کد بار");
        // hide list dots
        holder.getMenuButton().setVisibility(View.GONE);
        // hide compensation button
        holder.getCompensationButton().setVisibility(View.GONE);
        //#weightText
        holder.getWeightText().setText(data.get(position).getWeight());
        //#countText
        holder.getCountText().setText(data.get(position).getCarCount());
        //#remainText
        holder.getRemainText().setText(data.get(position).getRemain());
        //# packetText
        holder.getPacketText().setText(data.get(position).getPackingName());
        //title submit button
        holder.getSubmitButton().setText("پیشنهاد قیمت");

        // Any value other than "0" counts as an approved inquiry. A null status throws here.
        if (data.get(position).getIsInquiryStatus().equals("0")) {

            // Objects.equals is null-safe, so a null isUse goes to the else branch (awaiting price
            // offer). A null isReject shows "under review".
            if (Objects.equals(data.get(position).getIsUse(), 0)) {
                // Trace: isUse 0 with isReject 1 shows the awaiting-offer label with buttons.
                // isUse 0 with isReject 0 shows the under-review label with no buttons. isUse 1
                // falls to the outer else and shows awaiting-offer with buttons again.
                if (Objects.equals(data.get(position).getIsReject(), 1)) {
                    // Awaiting a price offer, so the submit and reject actions are offered.
                    holder.getStatusText().setText("در انتظار پیشنهاد قیمت");
                    holder.getMenuButton().setVisibility(View.GONE);
                    holder.getSubmitButton().setVisibility(View.VISIBLE);
                    holder.getRejectButton().setVisibility(View.VISIBLE);
                    // The container is shown together with its buttons, and the other two branches
                    // hide the whole container.
                    holder.getButtonLayout().setVisibility(View.VISIBLE);
                } else {
                    // The price offer is under review, so no action is offered.
                    holder.getStatusText().setText("در حال بررسی پیشنهاد قیمت");
                    // The menu and reject buttons are not set here, because the menu was hidden
                    // before this branch and the reject button is hidden after it.
                    holder.getSubmitButton().setVisibility(View.GONE);
                    holder.getButtonLayout().setVisibility(View.GONE);
                }
            } else {
                // This is the same view state as the isReject 1 case, so every isUse value other
                // than 0 offers the submit action.
                holder.getStatusText().setText("در انتظار پیشنهاد قیمت");
                holder.getMenuButton().setVisibility(View.GONE);
                holder.getSubmitButton().setVisibility(View.VISIBLE);
                holder.getRejectButton().setVisibility(View.VISIBLE);
                holder.getButtonLayout().setVisibility(View.VISIBLE);
            }

        } else {
            // Approved inquiry, so no actions are shown. This is the only branch that sets the
            // description text visible.
            holder.getStatusText().setText("استعلام تایید شده");
            // Every action view is hidden here, including the menu that was already hidden
            // earlier, so an approved row offers nothing to tap.
            holder.getMenuButton().setVisibility(View.GONE);
            holder.getSubmitButton().setVisibility(View.GONE);
            holder.getRejectButton().setVisibility(View.GONE);
            holder.getButtonLayout().setVisibility(View.GONE);
            // descriptionText was set to "" above when the goods description is null or empty, so
            // an approved row can show a blank text here.
            holder.getDescriptionText().setVisibility(View.VISIBLE);
        }
        // The click handlers capture the position at bind time. This stays correct only because
        // addData and clear rebind every row through notifyDataSetChanged.
        holder.getSubmitButton().setOnClickListener(view -> onSubmitClick(this, position, view));
        holder.getRejectButton().setOnClickListener(view -> onRejectClick(this, position, view));
        // The menu button was hidden above, so this listener fires only if the view is shown by
        // other code.
        holder.getMenuButton().setOnClickListener(view -> showMenu(this, position, view));
        // Runs after the status branches, so the reject button always ends hidden, overriding the
        // VISIBLE set above.
        holder.getRejectButton().setVisibility(View.GONE);
        // (bargiri / loading date)
        if (data.get(position).getLoadingDateTime() != null) {
            holder.getLoadingDateLayout().setVisibility(View.VISIBLE);
            String loadingDateTime = data.get(position).getLoadingDateTime();
            // Only the first ten characters of the timestamp are passed to DateFormatter.
            String loadingDate = loadingDateTime != null ? StringsKt.take(loadingDateTime, 10) : null;
            // Example: "1403-09-25 08:30:00" is cut to "1403-09-25", and formatDate shows it as
            // "1403/09/25".
            holder.getLoadingDateText().setText(DateFormatter.formatDate(loadingDate != null ? loadingDate : ""));
            // The label is written on each bind rather than left to the layout.
            holder.getLoadingDateTitleText().setText("بارگیری");
        } else holder.getLoadingDateLayout().setVisibility(View.GONE);

        // ثبت بار(submitDate)
        if (data.get(position).getSubmitDateTime() != null ) {
            // This layout shows the submit date, not an hour, despite its view names.
            holder.getHourLayout().setVisibility(View.VISIBLE);
            String submitDateTime = data.get(position).getSubmitDateTime();
            String submitDate = submitDateTime != null ? StringsKt.take(submitDateTime, 10) : null;
            // This is the same cut and rewrite as the loading date. take stops at the end of the
            // string, so a value shorter than ten characters is passed whole.
            holder.getHourText().setText(DateFormatter.formatDate(submitDate != null ? submitDate : ""));
            holder.getHourTitleText().setText("ثبت بار");
        } else holder.getHourLayout().setVisibility(View.GONE);

        // The maximum-money block is hidden for every row.
        holder.getMaxMoneyLayout().setVisibility(View.GONE);

    }

    /**
     * Appends to the current list without removing duplicates and rebinds everything, which also
     * disables item animations. A null argument throws.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void addData(ArrayList<GetCargoNotInquiryCompany> data) {
        // addAll copies the page's elements into the adapter's own list, so later changes to the
        // caller's list do not reach the adapter.
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Counts the adapter's own list, which only initData, addData and clear change.
        return data.size();
    }

    /**
     * Empties the list in place. The adapter stays usable without calling initData again.
     */
    public void clear() {
        data.clear();
        // Without this call RecyclerView would keep the old rows on screen and could bind
        // positions past the new, empty size.
        notifyDataSetChanged();
    }

    /**
     * Views are looked up once per holder and reused across binds. A missing ID in the layout
     * yields null and fails at bind time.
     */
    public final class BillViewHolder extends RecyclerView.ViewHolder {

        /**
         * All fields are final and filled once in the constructor, and the getters hand them to
         * onBindViewHolder.
         */
        private final TextView startCityText;
        private final TextView stopCityText;
        private final TextView startStateText;
        private final TextView stopStateText;
        private final TextView vehicleTypeText;
        private final TextView goodsTypeText;
        private final TextView freightText;
        private final TextView minPriceText;

        /**
         * Hidden on every bind, but it stays the anchor that showMenu uses for its popup.
         */
        private final ImageButton menuButton;
        /**
         * Hidden on every bind, and this adapter gives it no click listener.
         */
        private final Button compensationButton;
        private final Button submitButton;
        private final Button rejectButton;

        private final LinearLayout contractorPhoneLayout;
        private final LinearLayout buttonLayout;
        private final LinearLayout phoneLayout;

        private final TextView contractorPhoneText;
        private final TextView phoneText;

        private final TextView descriptionText;
        private final TextView statusText;

        private final TextView codeText;
        private final TextView titleCodeText;
        private final TextView weightText;
        private final TextView remainText;
        private final TextView countText;
        private final TextView packetText;

        private final TextView contractorNameText;

        /**
         * These three are LinearLayoutCompat while the other layouts are LinearLayout. The
         * layout's view classes must match these field types, or the assignment in the constructor
         * throws ClassCastException.
         */
        private final LinearLayoutCompat descriptionLayout;
        private final LinearLayoutCompat contractorNameLayout;
        private final LinearLayoutCompat maxMoneyLayout;

        private final TextView cancelDescriptionText;

        private final TextView loadingDateTitleText;
        private final TextView loadingDateText;
        private final LinearLayoutCompat loadingDateLayout;
        private final TextView hourText;
        private final LinearLayoutCompat hourLayout;
        private final TextView hourTitleText;

        public BillViewHolder(@NonNull View itemView) {
            super(itemView);
            // findViewById's result is cast to each field's type here, so a view of another class
            // under the same ID throws when the holder is built, not at bind.
            startCityText = itemView.findViewById(R.id.text_start_city);
            stopCityText = itemView.findViewById(R.id.text_stop_city);
            startStateText = itemView.findViewById(R.id.text_start_state);
            stopStateText = itemView.findViewById(R.id.text_stop_state);
            vehicleTypeText = itemView.findViewById(R.id.text_vehicle_type_name);
            goodsTypeText = itemView.findViewById(R.id.text_goods_type_name);
            freightText = itemView.findViewById(R.id.text_freight);
            minPriceText = itemView.findViewById(R.id.min_price);

            menuButton = itemView.findViewById(R.id.button_menu);
            compensationButton = itemView.findViewById(R.id.btn_compensation);
            submitButton = itemView.findViewById(R.id.btn_submit);
            rejectButton = itemView.findViewById(R.id.btn_reject);
            contractorPhoneLayout = itemView.findViewById(R.id.lil_contractor_phone);
            buttonLayout = itemView.findViewById(R.id.lil_button);
            phoneLayout = itemView.findViewById(R.id.lil_phone);
            contractorPhoneText = itemView.findViewById(R.id.text_contractor_phone);
            phoneText = itemView.findViewById(R.id.text_phone);
            descriptionText = itemView.findViewById(R.id.text_description);
            statusText = itemView.findViewById(R.id.text_status);

            codeText = itemView.findViewById(R.id.text_code);
            titleCodeText = itemView.findViewById(R.id.text_title_code);
            weightText = itemView.findViewById(R.id.text_weight);
            remainText = itemView.findViewById(R.id.txv_remain);
            countText = itemView.findViewById(R.id.txv_count);
            packetText = itemView.findViewById(R.id.txv_packet);

            contractorNameText = itemView.findViewById(R.id.text_contractor_name);

            descriptionLayout = itemView.findViewById(R.id.layoutDescription);
            contractorNameLayout = itemView.findViewById(R.id.lil_contractor_name);
            maxMoneyLayout = itemView.findViewById(R.id.layoutMaxMoney);
            cancelDescriptionText = itemView.findViewById(R.id.text_description_cancel);

            loadingDateTitleText = itemView.findViewById(R.id.text_title_loadingDate);
            loadingDateText = itemView.findViewById(R.id.text_loadingDate);
            loadingDateLayout = itemView.findViewById(R.id.lil_loadingDate);
            hourText = itemView.findViewById(R.id.text_hour);
            hourLayout = itemView.findViewById(R.id.lil_hour);
            hourTitleText = itemView.findViewById(R.id.text_title_hour);

        }

        public TextView getStartCityText() {
            return startCityText;
        }

        public TextView getStatusText() {
            return statusText;
        }

        public TextView getStopCityText() {
            return stopCityText;
        }

        public TextView getStartStateText() {
            return startStateText;
        }

        public TextView getStopStateText() {
            return stopStateText;
        }

        public TextView getHourText() {
            return hourText;
        }

        public TextView getTitleCodeText() {
            return titleCodeText;
        }

        public TextView getLoadingDateText() {
            return loadingDateText;
        }

        public TextView getVehicleTypeText() {
            return vehicleTypeText;
        }

        public TextView getWeightText() {
            return weightText;
        }

        public TextView getCancelDescriptionText() {
            return cancelDescriptionText;
        }

        public TextView getContractorNameText() {
            return contractorNameText;
        }

        public Button getCompensationButton() {
            return compensationButton;
        }

        public ImageButton getMenuButton() {
            return menuButton;
        }

        public Button getRejectButton() {
            return rejectButton;
        }

        public Button getSubmitButton() {
            return submitButton;
        }

        public LinearLayoutCompat getDescriptionLayout() {
            return descriptionLayout;
        }

        public LinearLayoutCompat getMaxMoneyLayout() {
            return maxMoneyLayout;
        }

        public LinearLayoutCompat getHourLayout() {
            return hourLayout;
        }

        public TextView getHourTitleText() {
            return hourTitleText;
        }

        public TextView getLoadingDateTitleText() {
            return loadingDateTitleText;
        }

        public LinearLayout getButtonLayout() {
            return buttonLayout;
        }

        public LinearLayoutCompat getContractorNameLayout() {
            return contractorNameLayout;
        }

        public LinearLayout getContractorPhoneLayout() {
            return contractorPhoneLayout;
        }

        public LinearLayoutCompat getLoadingDateLayout() {
            return loadingDateLayout;
        }

        public LinearLayout getPhoneLayout() {
            return phoneLayout;
        }

        public TextView getMinPriceText() {
            return minPriceText;
        }

        public TextView getCodeText() {
            return codeText;
        }

        public TextView getContractorPhoneText() {
            return contractorPhoneText;
        }

        public TextView getCountText() {
            return countText;
        }

        public TextView getDescriptionText() {
            return descriptionText;
        }

        public TextView getFreightText() {
            return freightText;
        }

        public TextView getGoodsTypeText() {
            return goodsTypeText;
        }

        public TextView getPacketText() {
            return packetText;
        }


        public TextView getPhoneText() {
            return phoneText;
        }

        public TextView getRemainText() {
            return remainText;
        }

    }

    /**
     * Throws NullPointerException on click if the row has no cargo ID, instead of passing null to
     * the listener.
     */
    private static final void onSubmitClick(CargoNotInquiryAdapter adapter, int position, View view) {
        // position comes from the bind that set this listener. If the list changed without a
        // rebind, get reads a different row or throws IndexOutOfBoundsException.
        adapter.listener.onSubmit(Objects.requireNonNull(adapter.data.get(position).getCargoID()));
    }

    /**
     * Same lookup as onSubmitClick, with the same position and null rules, but the ID is sent to
     * onReject.
     */
    private static final void onRejectClick(CargoNotInquiryAdapter adapter, int position, View view) {
        adapter.listener.onReject(Objects.requireNonNull(adapter.data.get(position).getCargoID()));
    }

    /**
     * view is the tapped menu button, which gives the popup both its context and its anchor.
     */
    private static final void showMenu(CargoNotInquiryAdapter adapter, int position, View view) {
        // A new popup is built on each click, anchored to the tapped menu button.
        BillPopupMenu popupMenu = new BillPopupMenu(view.getContext(), view);
        // The menu resource is inflated into each new popup, so no item state carries over between
        // clicks.
        popupMenu.inflateMenu(R.menu.menu_bill);
        // The menu callback uses the same bind-time position as the buttons.
        popupMenu.setOnMenuItemClickListener(item -> onMenuItemSelected(adapter, position, item));
        popupMenu.show();
    }

    /**
     * Always returns true, so the click counts as handled even for a null item or an unknown menu
     * ID.
     */
    private static final boolean onMenuItemSelected(CargoNotInquiryAdapter adapter, int position, MenuItem item) {
        if (item != null) {
            int itemId = item.getItemId();
            if (itemId == R.id.menu_copy) {
                // Copy sends only the position, so it reads no cargo ID and still works for a row
                // whose ID is null.
                adapter.listener.onCopy(position);
            } else if (itemId == R.id.menu_revoke) {
                // Same rule as submit: a missing cargo ID throws instead of reaching onRevoke.
                adapter.listener.onRevoke(Objects.requireNonNull(adapter.data.get(position).getCargoID()));
            }
        }
        return true;
    }

}
