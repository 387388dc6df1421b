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
import unnamed.ak0;
import unnamed.d00;
import unnamed.pk0;
import unnamed.u22;
import unnamed.y62;

public final class ScoreProfileActivity extends AppCompatActivity {
    private ActivityScoreProfileBinding binding;
    private ScoreProfileAdapter scoreProfileAdapter;
    /**
     * LinkedHashSet keeps insertion order and drops a list equal to one already present.
     */
    private Set<List<String>> scoreList = new LinkedHashSet<>();
    private LinearLayoutManager layoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityScoreProfileBinding activityScoreProfileBinding = ActivityScoreProfileBinding.inflate(this.getLayoutInflater());
        pk0.f(activityScoreProfileBinding, "inflate(...)");
        this.binding = activityScoreProfileBinding;
        if (this.binding == null) {
            pk0.w("binding");
            activityScoreProfileBinding = null;
        }
        this.setContentView(activityScoreProfileBinding.getRoot());

        d00.b(this, null, null, 3, null);
        // Pads all four sides of the root by the insets, so no content sits under them.
        u22.H0(activityScoreProfileBinding.getRoot(),
                (v, insets) -> {
                    pk0.g(v, "v");
                    pk0.g(insets, "insets");
                    ak0 ak = insets.f(y62.m.d());
                    pk0.f(ak, "getInsets(...)");
                    v.setPadding(ak.a_4, ak.b, ak.c, ak.d);
                    return insets;
                });
        this.scoreProfileAdapter = new ScoreProfileAdapter(this);


        // Goes up to MainActivity through navigateUpTo, rather than only finishing this screen.
        activityScoreProfileBinding.backButton.setOnClickListener((View.OnClickListener) (v) -> {

            Intent parentActivityIntent = new Intent(ScoreProfileActivity.this, MainActivity.class);
            this.navigateUpTo(parentActivityIntent);
        });

        // The layout is not reversed, so items appear in the order the adapter gives them.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, 1, false);
        this.layoutManager = layoutManager;
        activityScoreProfileBinding.recyclerView.setLayoutManager(layoutManager);
        activityScoreProfileBinding.recyclerView.setAdapter(this.scoreProfileAdapter);
        // The refresh indicator is turned off at once, and nothing is reloaded here.
        activityScoreProfileBinding.swipeRefresh.setOnRefreshListener(() -> {

            this.binding.swipeRefresh.setRefreshing(false);
        });

        // Exactly one of the empty view and the list is visible. Which one is decided once, when
        // onCreate runs.
        if (this.scoreList.isEmpty()) {

            activityScoreProfileBinding.emptyView.setVisibility(0);
            activityScoreProfileBinding.recyclerView.setVisibility(8);
        } else {

            activityScoreProfileBinding.emptyView.setVisibility(8);
            activityScoreProfileBinding.recyclerView.setVisibility(0);
        }
    }
}
