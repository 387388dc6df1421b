/*
 * Finds the five required views of dialog_waybill_photos once and keeps them as fields.
 * PhotoPickerDialog uses them to switch between the first-photo button and the photo list and to
 * drive the upload button. bind checks the views in a fixed order and stops at the first one that
 * is missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import company.barin.R;

/**
 * The views of dialog_waybill_photos (PhotoPickerDialog): the button for the first photo, or the photo list with the
 * button for the second, and the upload button. (The camera-or-gallery chooser the dialog also shows is
 * picture_dialog, looked up by id.)
 */
public final class PictureDialogBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final View addFirstButton;
    public final View photosLayout;
    public final RecyclerView photoList;
    public final View addSecondButton;
    public final CircularProgressButton uploadButton;

    private PictureDialogBinding(LinearLayout rootView, View addFirstButton, View photosLayout, RecyclerView photoList,
                                 View addSecondButton, CircularProgressButton uploadButton) {
        this.rootView = rootView;
        this.addFirstButton = addFirstButton;
        this.photosLayout = photosLayout;
        this.photoList = photoList;
        this.addSecondButton = addSecondButton;
        this.uploadButton = uploadButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static PictureDialogBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes are not applied until a
        // container takes the view.
        return bind(inflater.inflate(R.layout.dialog_waybill_photos, null, false));
    }

    public static PictureDialogBinding bind(View rootView) {
        // id is set before each lookup, so after a break it names the view that was not found.
        int id;
        // Every failed lookup breaks out of this labelled block to the single throw below. The
        // method returns from inside only when all five views exist.
        missingId:
        {
            id = R.id.add_first_button;
            View addFirstButton = ViewBindings.findChildViewById(rootView, id);
            if (addFirstButton == null) {
                break missingId;
            }
            id = R.id.photos_layout;
            View photosLayout = ViewBindings.findChildViewById(rootView, id);
            if (photosLayout == null) {
                break missingId;
            }
            id = R.id.photo_list;
            // findChildViewById searches the views below rootView, not rootView itself. The
            // assignment casts its result, so a view of another class with this id throws
            // ClassCastException.
            RecyclerView photoList = ViewBindings.findChildViewById(rootView, id);
            if (photoList == null) {
                break missingId;
            }
            id = R.id.add_second_button;
            View addSecondButton = ViewBindings.findChildViewById(rootView, id);
            if (addSecondButton == null) {
                break missingId;
            }
            id = R.id.upload_button;
            CircularProgressButton uploadButton = ViewBindings.findChildViewById(rootView, id);
            if (uploadButton == null) {
                break missingId;
            }
            // The cast assumes the layout's root is a LinearLayout; any other root throws
            // ClassCastException.
            return new PictureDialogBinding((LinearLayout) rootView, addFirstButton, photosLayout, photoList,
                    addSecondButton, uploadButton);
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
