/*
 * Shows a vertical list of score entries from ScoreProfileAdapter, with an empty view in its place
 * when scoreList has no entries. The back button navigates up to MainActivity, and pulling to
 * refresh only clears the refresh indicator. The choice between list and empty view is made once,
 * in onCreate.
 */
package company.ui.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import unnamed.ActivityScoreProfileBinding;
import unnamed.ScoreProfileAdapter;
import androidx.core.graphics.Insets;
import androidx.activity.EdgeToEdge;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public final class ScoreProfileActivity extends AppCompatActivity {
    private ActivityScoreProfileBinding binding;
    private ScoreProfileAdapter scoreProfileAdapter;
    /**
     * Insertion order is kept and an equal list added twice is stored once.
     */
    private Set<List<String>> scoreList = new LinkedHashSet<>();
    private LinearLayoutManager layoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityScoreProfileBinding activityScoreProfileBinding = ActivityScoreProfileBinding.inflate(this.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(activityScoreProfileBinding, "inflate(...)");
        this.binding = activityScoreProfileBinding;
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityScoreProfileBinding = null;
        }
        this.setContentView(activityScoreProfileBinding.getRoot());

        EdgeToEdge.enable(this);
        // Unlike MainActivity, this screen pads all four sides by the system bar insets, so
        // content stays clear of both bars.
        ViewCompat.setOnApplyWindowInsetsListener(activityScoreProfileBinding.getRoot(),
                (v, insets) -> {
                    Intrinsics.checkNotNullParameter(v, "v");
                    Intrinsics.checkNotNullParameter(insets, "insets");
                    Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                    Intrinsics.checkNotNullExpressionValue(bars, "getInsets(...)");
                    v.setPadding(bars.left, bars.top, bars.right, bars.bottom);
                    return insets;
                });
        this.scoreProfileAdapter = new ScoreProfileAdapter(this);


        activityScoreProfileBinding.backButton.setOnClickListener((v) -> {

            Intent parentActivityIntent = new Intent(ScoreProfileActivity.this, MainActivity.class);
            // navigateUpTo finishes this activity and, if MainActivity is already in the task,
            // returns to that instance instead of stacking a new one.
            this.navigateUpTo(parentActivityIntent);
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        this.layoutManager = layoutManager;
        activityScoreProfileBinding.recyclerView.setLayoutManager(layoutManager);
        activityScoreProfileBinding.recyclerView.setAdapter(this.scoreProfileAdapter);
        activityScoreProfileBinding.swipeRefresh.setOnRefreshListener(() -> {

            // The refresh gesture reloads nothing; it only hides the spinner again.
            this.binding.swipeRefresh.setRefreshing(false);
        });

        // Empty means the empty view shows and the list is removed from layout; otherwise the
        // reverse.
        if (this.scoreList.isEmpty()) {

            activityScoreProfileBinding.emptyView.setVisibility(View.VISIBLE);
            activityScoreProfileBinding.recyclerView.setVisibility(View.GONE);
        } else {

            activityScoreProfileBinding.emptyView.setVisibility(View.GONE);
            activityScoreProfileBinding.recyclerView.setVisibility(View.VISIBLE);
        }
    }
}
