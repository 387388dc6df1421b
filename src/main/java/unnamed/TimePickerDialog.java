/*
 * A dialog with a title, a confirm button and two snapping scroll lists, one for hours and one for
 * minutes. onCreate inflates the layout, makes the window full width and wrap-height with a
 * transparent background, and wires each list through setupPicker. Each list's ScrollListener
 * turns the snapped position back into a list value and stores it in hour or minute. Confirming
 * formats those two fields as two-digit strings, hands them to the listener if there is one, and
 * closes the dialog. Both fields start at 0 and change only when a list settles.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSnapHelper;

import company.ui.view.dialog.CenterLockLinearLayoutManager;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TimePickerDialog extends Dialog {
   /**
    * May be null; confirming then only dismisses the dialog.
    */
   private final TimeSelectedListener listener;
   private final String title;
   /**
    * Assigned in onCreate; every later read goes through the uninitialized-property guard, which
    * throws if it is still unset.
    */
   private DialogTimePickerBinding binding;
   /**
    * These hold the selected values, not list positions.
    */
   private int hour;
   private int minute;

   public TimePickerDialog(Context context, TimeSelectedListener listener, String dialogTitle) {
      super(context);
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(dialogTitle, "dialogTitle");
      this.listener = listener;
      this.title = dialogTitle;
   }

   /**
    * Static setters let the anonymous callbacks in onCreate write the private fields.
    */
   public static final void setHour(TimePickerDialog dialog, int hour) {
      dialog.hour = hour;
   }

   public static final void setMinute(TimePickerDialog dialog, int minute) {
      dialog.minute = minute;
   }

   // Reports the selection as zero-padded hour and minute, with the seconds fixed at "00".
   private static final void onConfirmClick(TimePickerDialog dialog, View view) {
      Intrinsics.checkNotNullParameter(dialog, "this$0");
      TimeSelectedListener listener = dialog.listener;
      if (listener != null) {
         int hour = dialog.hour;
         // Values under 10 get a leading zero: 7 gives "07", while 12 stays "12".
         String hourText = hour < 10 ? "0" + hour : String.valueOf(hour);
         int minute = dialog.minute;
         listener.onTimeSelected(hourText, minute < 10 ? "0" + minute : String.valueOf(minute), "00");
      }

      // The dialog closes whether or not a listener was given.
      dialog.dismiss();
   }

   // Snaps the picker to its centred item and reports the snapped position.
   private final void setupPicker(RecyclerView recyclerView, List<Integer> values, Function1<? super Integer, Unit> onSelected) {
      Context context = this.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
      // Each list gets its own layout manager and snap helper, because a snap helper attaches to a
      // single RecyclerView.
      RecyclerView.LayoutManager layoutManager = new CenterLockLinearLayoutManager(context);
      recyclerView.setLayoutManager(layoutManager);
      recyclerView.setAdapter(new TimeValueAdapter(values));
      // Tells RecyclerView that adapter changes won't alter its own size, which spares it a full
      // relayout on such changes.
      recyclerView.setHasFixedSize(true);
      LinearSnapHelper snapHelper = new LinearSnapHelper();
      snapHelper.attachToRecyclerView(recyclerView);
      // The listener only reports positions; the onSelected callback maps them to values.
      recyclerView.addOnScrollListener(new ScrollListener(snapHelper, onSelected));
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      DialogTimePickerBinding inflated = DialogTimePickerBinding.inflate(LayoutInflater.from(this.getContext()));
      Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
      this.binding = inflated;
      DialogTimePickerBinding current = this.binding;
      DialogTimePickerBinding titleBinding = null;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         current = null;
      }

      View root = current.getRoot();
      this.setContentView(root);
      // getWindow can be null, and both window changes are skipped in that case.
      Window window = this.getWindow();
      if (window != null) {
         window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      }

      if (window != null) {
         window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
      }

      current = this.binding;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         current = null;
      }

      RecyclerView picker = current.recyclerHour;
      Intrinsics.checkNotNullExpressionValue(picker, "recyclerHour");
      this.setupPicker(picker, TimeValues.getHours(), new Function1<Integer, Unit>() {
         @Override
         public Unit invoke(Integer position) {
            // The snapped position indexes the hour list, so position 3 stores getHours().get(3)
            // as the hour.
            TimePickerDialog.setHour(TimePickerDialog.this, TimeValues.getHours().get(position).intValue());
            return Unit.INSTANCE;
         }
      });
      current = this.binding;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         current = null;
      }

      picker = current.recyclerMinute;
      Intrinsics.checkNotNullExpressionValue(picker, "recyclerMinute");
      this.setupPicker(picker, TimeValues.getMinutes(), new Function1<Integer, Unit>() {
         @Override
         public Unit invoke(Integer position) {
            // Same mapping for minutes: the stored value is the element at the snapped position,
            // not the position itself.
            TimePickerDialog.setMinute(TimePickerDialog.this, TimeValues.getMinutes().get(position).intValue());
            return Unit.INSTANCE;
         }
      });
      current = this.binding;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         current = null;
      }

      // Both lists are started toward their first item. Once a scroll settles, its listener stores
      // the snapped value.
      current.recyclerHour.smoothScrollToPosition(0);
      current = this.binding;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         current = null;
      }

      current.recyclerMinute.smoothScrollToPosition(0);
      current = this.binding;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         current = null;
      }

      TimePickerDialog dialog = this;
      // The click lambda keeps a reference to this dialog so onConfirmClick can read the current
      // hour and minute.
      current.buttonConfirm.setOnClickListener(view -> onConfirmClick(dialog, view));
      DialogTimePickerBinding last = this.binding;
      if (last == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      } else {
         titleBinding = last;
      }

      // The title comes from the constructor argument and is set after all the pickers are wired.
      titleBinding.textTitle.setText(this.title);
   }
}
