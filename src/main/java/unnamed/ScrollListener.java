/*
 * Reports where a snapping RecyclerView comes to rest: each time scrolling turns idle, it finds
 * the view the snap helper centres on and passes that view's adapter position to a callback.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSnapHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ScrollListener extends RecyclerView.OnScrollListener {
   final LinearSnapHelper snapHelper;
   final Function1<Integer, Unit> listener;

   ScrollListener(LinearSnapHelper snapHelper, Function1<? super Integer, Unit> listener) {
      this.snapHelper = snapHelper;
      this.listener = (Function1<Integer, Unit>) listener;
   }

   @Override
   public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
      Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
      super.onScrollStateChanged(recyclerView, newState);
      // Once scrolling is idle, report the position of the snapped item.
      if (newState == RecyclerView.SCROLL_STATE_IDLE) {
         RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
         // findSnapView yields null when there is no view to snap to, and then no callback fires.
         View snapView = this.snapHelper.findSnapView(layoutManager);
         if (snapView != null) {
            Function1<Integer, Unit> callback = this.listener;
            int position = recyclerView.getChildAdapterPosition(snapView);
            // A snapped view that is no longer tied to an adapter item gives NO_POSITION, so such
            // settles are dropped rather than passed on as -1.
            if (position != RecyclerView.NO_POSITION) {
               callback.invoke(position);
            }
         }
      }

   }
}
