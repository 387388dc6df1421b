/*
 * Keeps its own list of scores, each a list of point lines. setScores replaces the list and
 * redraws every row, and each row shows one score's lines joined by newlines.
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
import java.util.Collection;
import java.util.List;

import company.barin.R;

/**
 * The scores the company received (ScoreProfileActivity): a row per score, its points one a line. ScoreProfileActivity
 * has no source of scores yet (the API has no call for them), so it hands none over and shows its empty view.
 */
public final class ScoreProfileAdapter extends RecyclerView.Adapter<ScoreProfileAdapter.ScoreViewHolder> {
    /**
     * Rows are inflated with this context, so they take its theme rather than the parent's.
     */
    private final Context context;
    private final List<List<String>> scores = new ArrayList<>();

    public ScoreProfileAdapter(Context context) {
        this.context = context;
    }

    public void setScores(Collection<? extends List<String>> received) {
        scores.clear();
        // addAll copies the outer collection, so later changes to it do not show here; the inner
        // lists are still the same objects.
        scores.addAll(received);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return scores.size();
    }

    @NonNull
    @Override
    public ScoreViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ScoreViewHolder(LayoutInflater.from(context).inflate(R.layout.item_score_profile, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ScoreViewHolder holder, int position) {
        // ["on time", "polite"] shows as two lines; an empty score gives an empty row.
        holder.points.setText(String.join("\n", scores.get(position)));
    }

    public static final class ScoreViewHolder extends RecyclerView.ViewHolder {
        final TextView points;

        ScoreViewHolder(View itemView) {
            super(itemView);
            points = itemView.findViewById(R.id.txv_points);
        }
    }
}
