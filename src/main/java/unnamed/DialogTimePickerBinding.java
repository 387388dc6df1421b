/*
 * Holds the typed views of dialog_time_picker so that callers skip findViewById. inflate builds
 * the layout with no parent and passes it to bind. bind looks up each required view and returns a
 * binding only when all four exist. Otherwise it throws with the name of the first missing ID.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import company.barin.R;

/** The views of dialog_time_picker: the title, the hour and minute wheels and the confirm button. */
public final class DialogTimePickerBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView textTitle;
    public final RecyclerView recyclerHour;
    public final RecyclerView recyclerMinute;
    public final Button buttonConfirm;

    private DialogTimePickerBinding(LinearLayout rootView, TextView textTitle, RecyclerView recyclerHour,
                                    RecyclerView recyclerMinute, Button buttonConfirm) {
        this.rootView = rootView;
        this.textTitle = textTitle;
        this.recyclerHour = recyclerHour;
        this.recyclerMinute = recyclerMinute;
        this.buttonConfirm = buttonConfirm;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogTimePickerBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes from the XML are not applied, so
        // whatever container receives the root decides its layout params.
        return bind(inflater.inflate(R.layout.dialog_time_picker, null, false));
    }

    public static DialogTimePickerBinding bind(View rootView) {
        int id;
        // id is set before each lookup, so after a break it holds the first ID that was not found,
        // and the message below names it. Example: a layout without recycler_minute passes two
        // checks, breaks at the third and reports that ID.
        missingId:
        {
            id = R.id.text_title;
            TextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }
            id = R.id.recycler_hour;
            RecyclerView recyclerHour = ViewBindings.findChildViewById(rootView, id);
            if (recyclerHour == null) {
                break missingId;
            }
            id = R.id.recycler_minute;
            RecyclerView recyclerMinute = ViewBindings.findChildViewById(rootView, id);
            if (recyclerMinute == null) {
                break missingId;
            }
            id = R.id.button_confirm;
            Button buttonConfirm = ViewBindings.findChildViewById(rootView, id);
            if (buttonConfirm == null) {
                break missingId;
            }
            // The root is cast to LinearLayout, so a layout with a different root class throws
            // ClassCastException here.
            return new DialogTimePickerBinding((LinearLayout) rootView, textTitle, recyclerHour, recyclerMinute,
                    buttonConfirm);
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
