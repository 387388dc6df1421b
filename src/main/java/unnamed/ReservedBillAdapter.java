/*
 * Fills the rows of a RecyclerView list with reserved freight bills and reports accept and cancel
 * taps to the listener given at construction, passing the bill's ID. The bills are held in data,
 * which initData creates and addData appends to; addData and clear both redraw every row. For each
 * position, onBindViewHolder reads one ReservedAdaptiveBill and writes its cities, states,
 * vehicle, goods, freight, reserver, counts and score into a ReservedBillViewHolder. That holder
 * looks up its child views once, when onCreateViewHolder inflates the row. The loading-date and
 * submit-date sections are shown or hidden per bill, and setButtonLabels can replace both button
 * texts on every row bound after the call.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import company.barin.R;
import company.data.model.ReservedAdaptiveBill;

import java.util.ArrayList;
import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ReservedBillAdapter extends RecyclerView.Adapter<ReservedBillAdapter.ReservedBillViewHolder> {

    /**
     * Receives the ID of the bill whose button was tapped, and stays the same for the adapter's
     * life.
     */
    private final ReservedBillAdapter.OnBillActionListener listener;
    /**
     * Stays null until initData runs, so initData must come before addData, clear, getItemCount or
     * any bind. If it has not run, clear reports the missing list through the Kotlin runtime's
     * uninitialized-property exception.
     */
    private ArrayList<ReservedAdaptiveBill> data;
    /**
     * Texts that replace the two buttons' own (the accepted reservations' list sends the draft and the waybill with
     * them), or null.
     */
    private String[] buttonLabels;

    /**
     * Callback for the two row buttons. Each method gets the ID of the bill at the tapped row, as
     * returned by getID.
     */
    public interface OnBillActionListener {
        void onAccept(String id);

        void onCancel(String id);
    }

    /**
     * Throws at once, through the Kotlin runtime check, when listener is null, rather than failing
     * on the first tap.
     */
    public ReservedBillAdapter(ReservedBillAdapter.OnBillActionListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    /**
     * Empties the existing list in place and redraws all rows, so getItemCount then returns 0.
     */
    public final void clear() {
        ArrayList<ReservedAdaptiveBill> arrayList = this.data;
        if (arrayList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("data");
            arrayList = null;
        }
        arrayList.clear();
        notifyDataSetChanged();
    }

    /**
     * Replaces any earlier list with a new empty one without notifying the view; the view is
     * redrawn only by a later addData or clear.
     */
    public final void initData() {
        this.data = new ArrayList<>();
    }

    /** Gives the accept and cancel buttons these texts instead of their own. */
    public final void setButtonLabels(String accept, String cancel) {
        // Index 0 holds the accept text and index 1 the cancel text, which is the order
        // onBindViewHolder reads them in. Rows already bound keep their old texts until they are
        // bound again.
        this.buttonLabels = new String[]{accept, cancel};
    }

    @Override
    public void onBindViewHolder(ReservedBillViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // These four sections are hidden on every bind and never shown by this adapter. The value
        // 8 is View.GONE, which also removes the space they take up.
        holder.getMinPriceLayout().setVisibility(8);
        holder.getPhoneLayout().setVisibility(8);
        holder.getContractorNameLayout().setVisibility(8);
        holder.getContractorPhoneLayout().setVisibility(8);
        // Each date section is turned on or off for every bill, so a recycled row never keeps a
        // section that was shown for an earlier bill. The value 0 is View.VISIBLE.
        if (this.data.get(position).getLoadingDateTime() != null) {
            holder.getLoadingDateLayout().setVisibility(0);
            holder.getLoadingDateView().setVisibility(0);
            holder.getTitleLoadingDateView().setVisibility(0);
            // The title is set again on every bind, using a fixed label for this section.
            holder.getTitleLoadingDateView().setText("\u0628\u0627\u0631\u06af\u06cc\u0631\u06cc");
            TextView textView = holder.getLoadingDateView();
            String loadingDateTime = this.data.get(position).getLoadingDateTime();
            if (loadingDateTime == null) {
                loadingDateTime = "";
            }
            // The empty-string fallback means DateFormatter is never given null here.
            textView.setText(DateFormatter.formatDateTime(loadingDateTime));
        } else {
            holder.getLoadingDateLayout().setVisibility(8);
        }
        if (this.data.get(position).getSubmitFullTime() != null) {
            holder.getHourLayout().setVisibility(0);
            holder.getHourView().setVisibility(0);
            holder.getTitleHourView().setVisibility(0);
            holder.getTitleHourView().setText("\u062b\u0628\u062a");
            TextView textView2 = holder.getHourView();
            String submitFullTime = this.data.get(position).getSubmitFullTime();
            // only the date part (first 10 characters) of the submit time is shown
            String submitDate = submitFullTime != null ? StringsKt.take(submitFullTime, 10) : null;
            // take keeps a value shorter than 10 characters whole, so a 6-character value goes to
            // formatDate unchanged.
            textView2.setText(DateFormatter.formatDate(submitDate != null ? submitDate : ""));
        } else {
            holder.getHourLayout().setVisibility(8);
        }
        // These texts are set on every bind, even when the value is null, so no text from the
        // previous bill stays on a reused row.
        holder.getStartCityView().setText(this.data.get(position).getCity());
        // The state is wrapped in parentheses with spaces, so a state S shows as "( S )". The
        // target state below is shown the same way.
        holder.getStartStateView().setText("( " + this.data.get(position).getState() + " )");
        holder.getStopCityView().setText(this.data.get(position).getTargetCity());
        holder.getStopStateView().setText("( " + this.data.get(position).getTargetState() + " )");
        holder.getVehicleTypeView().setText(this.data.get(position).getLoaderType());
        holder.getGoodsTypeView().setText(this.data.get(position).getGood());
        // Freight is set from the wage, or to "-" when no wage is present, so a recycled row does
        // not keep the previous text. The wage must be a decimal string that fits in a long before it is
        // grouped by formatNumber.
        if (this.data.get(position).getWage() != null) {
            // For example, a wage of "1500000" is parsed to 1500000L and passed to formatNumber
            // for grouping.
            holder.getFreightView().setText(NumberFormatter.formatNumber(Long.valueOf(Long.parseLong(this.data.get(position).getWage()))));
        }
        else holder.getFreightView().setText("-");
        holder.getReservedPhoneView().setText(this.data.get(position).getReservedMobile());
        holder.getReservedNameView().setText(this.data.get(position).getReservedName());
        holder.getCodeView().setText(this.data.get(position).getFreeGoodCode());
        holder.getTitleCodeView().setText("\u06a9\u062f \u0628\u0627\u0631");
        TextView textView3 = holder.getAcceptButton();
        // The reserved count fills the %s of a fixed accept text, so with a count of 3 the 3 takes
        // the place of %s. Arrays.copyOf builds the one-element argument array that format
        // expects.
        String format = String.format("\u062a\u0627\u06cc\u06cc\u062f %s \u0631\u0632\u0631\u0648", Arrays.copyOf(new Object[]{this.data.get(position).getReservedCount()}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        textView3.setText(format);
        // The lambdas capture the position given to this bind and look up the bill's ID only when
        // tapped, through onAcceptClick and onCancelClick.
        holder.getAcceptButton().setOnClickListener(view -> onAcceptClick(this, position, view));
        holder.getCancelButton().setOnClickListener(view -> onCancelClick(this, position, view));
        // This runs after the accept text has been formatted, so labels that have been set replace
        // that text as well as the cancel button's own text.
        if (buttonLabels != null) {
            holder.getAcceptButton().setText(buttonLabels[0]);
            holder.getCancelButton().setText(buttonLabels[1]);
        }
        // Weight, car count, remain and packing name are shown exactly as the bill supplies them,
        // with no formatting.
        holder.getWeightView().setText(this.data.get(position).getWeight());
        holder.getCountView().setText(this.data.get(position).getCarCount());
        holder.getRemainView().setText(this.data.get(position).getRemain());
        holder.getPacketView().setText(this.data.get(position).getPackingName());
        // A null score makes checkNotNull throw. The exception is caught and printed, and the bar
        // shows no stars.
        holder.getRatingBar().setRating(0f);
        try {
            // With a score of 4.5 the bar's rating is set to 4.5.
            RatingBar ratingBar = holder.getRatingBar();
            Float score = this.data.get(position).getScore();
            Intrinsics.checkNotNull(score);
            ratingBar.setRating(score.floatValue());
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Static target of the accept lambda. When the button is tapped, it looks up the bill at
     * position in the current list and passes that bill's ID to onAccept.
     */
    private static final void onAcceptClick(ReservedBillAdapter adapter, int position, View view) {
        adapter.listener.onAccept(adapter.data.get(position).getID());
    }

    /**
     * Works like onAcceptClick but reports to onCancel.
     */
    private static final void onCancelClick(ReservedBillAdapter adapter, int position, View view) {
        adapter.listener.onCancel(adapter.data.get(position).getID());
    }

    @Override
    public int getItemCount() {
        // Number of bills currently held; initData must have created the list first.
        return this.data.size();
    }

    @Override
    public ReservedBillViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row to its parent itself. The parent
        // is still passed so the row's layout params are built for it.
        return new ReservedBillViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reserved_adaptive_bill, parent, false));
    }

    /**
     * SuppressLint silences the lint warning about redrawing every row instead of only the
     * inserted range.
     */
    @SuppressLint({"NotifyDataSetChanged"})
    public final void addData(ArrayList<ReservedAdaptiveBill> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Appends after the bills already held, so earlier bills keep their positions and repeated
        // calls grow the list.
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Holds the row's child views so each bind reads fields instead of searching the view tree;
     * each getter returns its view as found.
     */
    public final class ReservedBillViewHolder extends RecyclerView.ViewHolder {
        private final TextView startCityView;
        private final TextView stopCityView;
        private final TextView startStateView;
        private final TextView stopStateView;
        private final TextView vehicleTypeView;
        private final TextView goodsTypeView;
        private final TextView freightView;
        private final TextView reservedPhoneView;
        private final TextView reservedNameView;
        private final Button acceptButton;
        private final Button cancelButton;
        private final TextView codeView;
        private final TextView titleCodeView;
        private final TextView weightView;
        private final TextView countView;
        private final TextView packetView;
        private final TextView remainView;
        private final RatingBar ratingBar;
        private final LinearLayoutCompat minPriceLayout;
        private final LinearLayoutCompat loadingDateLayout;
        private final LinearLayoutCompat contractorNameLayout;
        private final LinearLayoutCompat hourLayout;
        private final LinearLayout phoneLayout;
        private final LinearLayout contractorPhoneLayout;
        private final TextView titleHourView;
        private final TextView hourView;
        private final TextView titleLoadingDateView;
        private final TextView loadingDateView;

        /**
         * Each id is looked up once. checkNotNullExpressionValue throws if the inflated layout
         * lacks that id, and each cast must match the view's class in the layout, or a
         * ClassCastException is thrown.
         */
        public ReservedBillViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            View findViewById = itemView.findViewById(R.id.text_start_city);
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
            this.startCityView = (TextView) findViewById;
            View findViewById2 = itemView.findViewById(R.id.text_stop_city);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
            this.stopCityView = (TextView) findViewById2;
            View findViewById3 = itemView.findViewById(R.id.text_start_state);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
            this.startStateView = (TextView) findViewById3;
            View findViewById4 = itemView.findViewById(R.id.text_stop_state);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
            this.stopStateView = (TextView) findViewById4;
            View findViewById5 = itemView.findViewById(R.id.text_vehicle_type_name);
            Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
            this.vehicleTypeView = (TextView) findViewById5;
            View findViewById6 = itemView.findViewById(R.id.text_goods_type_name);
            Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
            this.goodsTypeView = (TextView) findViewById6;
            View findViewById7 = itemView.findViewById(R.id.text_freight);
            Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(...)");
            this.freightView = (TextView) findViewById7;
            View findViewById8 = itemView.findViewById(R.id.text_reserved_phone);
            Intrinsics.checkNotNullExpressionValue(findViewById8, "findViewById(...)");
            this.reservedPhoneView = (TextView) findViewById8;
            View findViewById9 = itemView.findViewById(R.id.text_reserved_name);
            Intrinsics.checkNotNullExpressionValue(findViewById9, "findViewById(...)");
            this.reservedNameView = (TextView) findViewById9;
            // The accept and cancel views are cast to Button, so the layout must declare them as a
            // Button or a subclass of it.
            View findViewById10 = itemView.findViewById(R.id.button_accept);
            Intrinsics.checkNotNullExpressionValue(findViewById10, "findViewById(...)");
            this.acceptButton = (Button) findViewById10;
            View findViewById11 = itemView.findViewById(R.id.button_cancel);
            Intrinsics.checkNotNullExpressionValue(findViewById11, "findViewById(...)");
            this.cancelButton = (Button) findViewById11;
            View findViewById12 = itemView.findViewById(R.id.text_code);
            Intrinsics.checkNotNullExpressionValue(findViewById12, "findViewById(...)");
            this.codeView = (TextView) findViewById12;
            View findViewById13 = itemView.findViewById(R.id.text_title_code);
            Intrinsics.checkNotNullExpressionValue(findViewById13, "findViewById(...)");
            this.titleCodeView = (TextView) findViewById13;
            View findViewById14 = itemView.findViewById(R.id.text_weight);
            Intrinsics.checkNotNullExpressionValue(findViewById14, "findViewById(...)");
            this.weightView = (TextView) findViewById14;
            View findViewById15 = itemView.findViewById(R.id.txv_count);
            Intrinsics.checkNotNullExpressionValue(findViewById15, "findViewById(...)");
            this.countView = (TextView) findViewById15;
            View findViewById16 = itemView.findViewById(R.id.txv_packet);
            Intrinsics.checkNotNullExpressionValue(findViewById16, "findViewById(...)");
            this.packetView = (TextView) findViewById16;
            View findViewById17 = itemView.findViewById(R.id.txv_remain);
            Intrinsics.checkNotNullExpressionValue(findViewById17, "findViewById(...)");
            this.remainView = (TextView) findViewById17;
            View findViewById18 = itemView.findViewById(R.id.ratingBar);
            Intrinsics.checkNotNullExpressionValue(findViewById18, "findViewById(...)");
            this.ratingBar = (RatingBar) findViewById18;
            // The sections come in two types, LinearLayoutCompat and LinearLayout, and the casts
            // here and in the getters follow that split.
            View findViewById19 = itemView.findViewById(R.id.lil_min_price);
            Intrinsics.checkNotNullExpressionValue(findViewById19, "findViewById(...)");
            this.minPriceLayout = (LinearLayoutCompat) findViewById19;
            View findViewById20 = itemView.findViewById(R.id.lil_loadingDate);
            Intrinsics.checkNotNullExpressionValue(findViewById20, "findViewById(...)");
            this.loadingDateLayout = (LinearLayoutCompat) findViewById20;
            View findViewById21 = itemView.findViewById(R.id.lil_contractor_name);
            Intrinsics.checkNotNullExpressionValue(findViewById21, "findViewById(...)");
            this.contractorNameLayout = (LinearLayoutCompat) findViewById21;
            View findViewById22 = itemView.findViewById(R.id.lil_hour);
            Intrinsics.checkNotNullExpressionValue(findViewById22, "findViewById(...)");
            this.hourLayout = (LinearLayoutCompat) findViewById22;
            View findViewById23 = itemView.findViewById(R.id.lil_phone);
            Intrinsics.checkNotNullExpressionValue(findViewById23, "findViewById(...)");
            this.phoneLayout = (LinearLayout) findViewById23;
            View findViewById24 = itemView.findViewById(R.id.lil_contractor_phone);
            Intrinsics.checkNotNullExpressionValue(findViewById24, "findViewById(...)");
            this.contractorPhoneLayout = (LinearLayout) findViewById24;
            View findViewById25 = itemView.findViewById(R.id.text_title_hour);
            Intrinsics.checkNotNullExpressionValue(findViewById25, "findViewById(...)");
            this.titleHourView = (TextView) findViewById25;
            View findViewById26 = itemView.findViewById(R.id.text_hour);
            Intrinsics.checkNotNullExpressionValue(findViewById26, "findViewById(...)");
            this.hourView = (TextView) findViewById26;
            View findViewById27 = itemView.findViewById(R.id.text_title_loadingDate);
            Intrinsics.checkNotNullExpressionValue(findViewById27, "findViewById(...)");
            this.titleLoadingDateView = (TextView) findViewById27;
            View findViewById28 = itemView.findViewById(R.id.text_loadingDate);
            Intrinsics.checkNotNullExpressionValue(findViewById28, "findViewById(...)");
            this.loadingDateView = (TextView) findViewById28;
        }

        public final TextView getStopCityView() {
            return this.stopCityView;
        }

        public final TextView getStopStateView() {
            return this.stopStateView;
        }

        public final TextView getStartCityView() {
            return this.startCityView;
        }

        public final TextView getVehicleTypeView() {
            return this.vehicleTypeView;
        }

        public final TextView getWeightView() {
            return this.weightView;
        }

        public final TextView getStartStateView() {
            return this.startStateView;
        }

        public final TextView getReservedNameView() {
            return this.reservedNameView;
        }

        public final TextView getReservedPhoneView() {
            return this.reservedPhoneView;
        }

        public final Button getAcceptButton() {
            return this.acceptButton;
        }

        public final Button getCancelButton() {
            return this.cancelButton;
        }

        public final TextView getCodeView() {
            return this.codeView;
        }

        public final TextView getGoodsTypeView() {
            return this.goodsTypeView;
        }

        public final TextView getFreightView() {
            return this.freightView;
        }

        public final LinearLayoutCompat getLoadingDateLayout() {
            return this.loadingDateLayout;
        }

        public final LinearLayoutCompat getMinPriceLayout() {
            return this.minPriceLayout;
        }

        public final LinearLayout getPhoneLayout() {
            return this.phoneLayout;
        }

        public final TextView getCountView() {
            return this.countView;
        }

        public final RatingBar getRatingBar() {
            return this.ratingBar;
        }

        public final TextView getPacketView() {
            return this.packetView;
        }

        public final TextView getRemainView() {
            return this.remainView;
        }

        public final TextView getTitleCodeView() {
            return this.titleCodeView;
        }

        public final LinearLayoutCompat getContractorNameLayout() {
            return this.contractorNameLayout;
        }

        public final LinearLayout getContractorPhoneLayout() {
            return this.contractorPhoneLayout;
        }

        public final TextView getTitleHourView() {
            return this.titleHourView;
        }

        public final TextView getLoadingDateView() {
            return this.loadingDateView;
        }

        public final LinearLayoutCompat getHourLayout() {
            return this.hourLayout;
        }

        public final TextView getTitleLoadingDateView() {
            return this.titleLoadingDateView;
        }

        public final TextView getHourView() {
            return this.hourView;
        }
    }
}
