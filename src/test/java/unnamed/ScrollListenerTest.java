/*
 * Builds a real RecyclerView wheel under Robolectric and gives it a LinearSnapHelper and a
 * ScrollListener whose callback records positions. It scrolls the wheel by a fixed distance, then
 * drives the listener's scroll-state changes by hand. It checks that a drag reports nothing and
 * that going idle reports the one centred row.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import company.ui.view.dialog.CenterLockLinearLayoutManager;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// The time picker's wheel: once scrolling stops, the row snapped to the centre is reported.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScrollListenerTest {
    @Test
    public void reportsTheCentredRowOnlyWhenScrollingStops() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView wheel = new RecyclerView(activity);
        wheel.setLayoutManager(new CenterLockLinearLayoutManager(activity));
        wheel.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View row = new View(parent.getContext());
                // A fixed 100 px row height lets the expected position be worked out from the
                // scroll distance alone.
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
                return new RecyclerView.ViewHolder(row) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 30;
            }
        });
        LinearSnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(wheel);
        List<Integer> reported = new ArrayList<>();
        // The listener takes a Kotlin function, so this Java lambda has to return Unit.INSTANCE.
        ScrollListener listener = new ScrollListener(snapHelper, position -> {
            reported.add(position);
            return Unit.INSTANCE;
        });
        // The wheel is never attached to the activity's window, so it is measured and laid out
        // here by hand; until then it has no child rows to scroll or snap.
        wheel.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        wheel.layout(0, 0, 300, 500);
        // With rows laid from offset 0, the 1000 px scroll puts the centre line of the 500 px
        // viewport at 1250, which is inside row 12 (1200 to 1300). Thirty rows make 3000 px, so
        // the scroll never reaches the end of the list.
        wheel.scrollBy(0, 1000);

        // The listener is not registered on the wheel, so each state is passed to it directly.
        listener.onScrollStateChanged(wheel, RecyclerView.SCROLL_STATE_DRAGGING);
        assertEquals(List.of(), reported);
        listener.onScrollStateChanged(wheel, RecyclerView.SCROLL_STATE_IDLE);
        assertEquals(List.of(12), reported);
    }
}
