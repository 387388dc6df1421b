/*
 * Lays out a vertical, non-reversed list and makes smoothScrollToPosition end with the target item
 * centered in the list, rather than just brought into view. Each call builds a new
 * CenterSmoothScroller from the RecyclerView's context, sets the target position and hands it to
 * startSmoothScroll. The scroller's calculateDtToFit supplies the centering offset.
 */
package company.ui.view.dialog;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class CenterLockLinearLayoutManager extends LinearLayoutManager {

    public CenterLockLinearLayoutManager(Context context) {
        // Orientation and reverseLayout are fixed here, so callers cannot get a horizontal layout
        // through this constructor.
        super(context, LinearLayoutManager.VERTICAL, false);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Context context = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // The RecyclerView.State argument is not consulted; only the position reaches the
        // scroller.
        CenterSmoothScroller scroller = new CenterSmoothScroller(context);
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    private static final class CenterSmoothScroller extends LinearSmoothScroller {
        public CenterSmoothScroller(Context context) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");
        }

        // Distance that moves the item's center onto the center of the list.
        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // snapPreference is ignored.
            // Example: box 0..1000 and item 100..300 give 500 - 200 =
            // 300. Integer division drops odd halves.
            int boxCenter = boxStart + (boxEnd - boxStart) / 2;
            int itemCenter = viewStart + (viewEnd - viewStart) / 2;
            return boxCenter - itemCenter;
        }
    }
}
