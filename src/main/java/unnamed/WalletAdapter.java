/*
 * Keeps a growing list of Datum rows and binds each one to amount, description and date views.
 * Rows arrive in pages through addItems, which tells the view only about the appended range. setup
 * and clear replace or empty the list and redraw everything. getItemCount reports zero until setup
 * has created the list.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import company.barin.R;
import company.dataModel.Datum;

/**
 * The wallet rows (Datum) of WalletFragment and WalletActivity, page after page: setup() before the list is shown,
 * addItems for each page, clear() for a refresh. An amount is shown with thousands separators, green when money came
 * in and red when it went out.
 */
public final class WalletAdapter extends RecyclerView.Adapter<WalletAdapter.WalletViewHolder> {
    private final Context context;
    /**
     * Null until setup() runs.
     */
    private ArrayList<Datum> items;

    public WalletAdapter(Context context) {
        this.context = context;
    }

    /** Starts with an empty list. */
    public void setup() {
        items = new ArrayList<>();
        notifyDataSetChanged();
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    /** Appends one page of rows. */
    public void addItems(ArrayList<Datum> page) {
        // The old size is the first new position: with 10 rows held and a page of 10 added,
        // positions 10 to 19 are announced as inserted.
        int start = items.size();
        items.addAll(page);
        notifyItemRangeInserted(start, page.size());
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public WalletViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new WalletViewHolder(LayoutInflater.from(context).inflate(R.layout.item_wallet, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull WalletViewHolder holder, int position) {
        Datum row = items.get(position);
        String amount = row.getAmount() == null ? "" : row.getAmount().trim();
        // Only an optional minus sign followed by 1 to 18 digits is parsed, and that always fits
        // in a long, so parseLong cannot throw here. Anything else, including an empty amount, is
        // shown as it stands in the neutral color.
        if (amount.matches("-?\\d{1,18}")) {
            long value = Long.parseLong(amount);
            holder.amount.setText(NumberFormatter.format(value) + " " + context.getString(R.string.wallet_rial));
            // Zero counts as income: only a value below zero is shown in red.
            holder.amount.setTextColor(context.getColor(value < 0 ? R.color.red_600 : R.color.wallet_income));
        } else {
            holder.amount.setText(amount);
            holder.amount.setTextColor(context.getColor(R.color.onSecondaryTextColor));
        }
        holder.description.setText(row.getDescription());
        // A missing date shows as empty text and never reaches DateFormatter.
        holder.date.setText(row.getSubmitDateTime() == null ? "" : DateFormatter.formatDateTime(row.getSubmitDateTime()));
    }

    public static final class WalletViewHolder extends RecyclerView.ViewHolder {
        final TextView amount;
        final TextView description;
        final TextView date;

        WalletViewHolder(View itemView) {
            super(itemView);
            amount = itemView.findViewById(R.id.txv_amount);
            description = itemView.findViewById(R.id.txv_description);
            date = itemView.findViewById(R.id.txv_date);
        }
    }
}
