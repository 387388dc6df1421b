/*
 * Shows a fixed list of integers, one row each, inflating item_time_value and using its root view
 * as the row. Each value is padded to two digits under Locale.US, so 7 reads 07 in Latin digits
 * whatever the device's locale.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import company.barin.R;

import java.util.List;
import java.util.Locale;

/** One wheel of TimePickerDialog: a row for each value, shown with two digits. */
public final class TimeValueAdapter extends RecyclerView.Adapter<TimeValueAdapter.Holder> {
    private final List<Integer> values;

    public TimeValueAdapter(List<Integer> values) {
        this.values = values;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cast requires item_time_value's root to be a TextView, which the holder keeps so
        // bind can set its text.
        return new Holder((TextView) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_time_value, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.text.setText(String.format(Locale.US, "%02d", values.get(position)));
    }

    @Override
    public int getItemCount() {
        return values.size();
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final TextView text;

        Holder(TextView text) {
            super(text);
            this.text = text;
        }
    }
}
