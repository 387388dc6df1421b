/*
 * Holds the views of the free_good_photo layout, found once by bind so callers reach them as
 * fields instead of searching the view tree. inflate creates the layout with no parent and hands
 * it to bind, which looks the views up in a fixed order and either returns a complete binding or
 * throws naming the first absent one. Every field is final and set only through the private
 * constructor, so a binding that exists always has all five views.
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
 * The views of free_good_photo (FreeGoodPhotoDialog): the empty area that asks for the photo, or the photo list with
 * its add button, and the submit button.
 */
public final class FreeGoodPhotoBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final View emptyPhotoLayout;
    public final View photoListLayout;
    public final RecyclerView photoRecyclerView;
    public final View addPhotoButton;
    public final CircularProgressButton submitButton;

    private FreeGoodPhotoBinding(LinearLayout rootView, View emptyPhotoLayout, View photoListLayout,
                                 RecyclerView photoRecyclerView, View addPhotoButton,
                                 CircularProgressButton submitButton) {
        this.rootView = rootView;
        this.emptyPhotoLayout = emptyPhotoLayout;
        this.photoListLayout = photoListLayout;
        this.photoRecyclerView = photoRecyclerView;
        this.addPhotoButton = addPhotoButton;
        this.submitButton = submitButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent the root is neither attached nor given layout params from a parent;
     * whoever adds it to a window or group decides its size.
     */
    public static FreeGoodPhotoBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.free_good_photo, null, false));
    }

    public static FreeGoodPhotoBinding bind(View rootView) {
        int id;
        // id always holds the id last looked up, so when a lookup fails and the block is left, the
        // message below names that view; reordering the lookups changes which one is reported when
        // several are absent.
        missingId:
        {
            id = R.id.empty_photo_layout;
            View emptyPhotoLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyPhotoLayout == null) {
                break missingId;
            }
            id = R.id.photo_list_layout;
            View photoListLayout = ViewBindings.findChildViewById(rootView, id);
            if (photoListLayout == null) {
                break missingId;
            }
            id = R.id.photo_recycler_view;
            RecyclerView photoRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (photoRecyclerView == null) {
                break missingId;
            }
            id = R.id.add_photo_button;
            View addPhotoButton = ViewBindings.findChildViewById(rootView, id);
            if (addPhotoButton == null) {
                break missingId;
            }
            id = R.id.submit_button;
            CircularProgressButton submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }
            // The root is cast unchecked, so a layout whose root is not a LinearLayout throws
            // ClassCastException here instead of the NullPointerException below.
            return new FreeGoodPhotoBinding((LinearLayout) rootView, emptyPhotoLayout, photoListLayout,
                    photoRecyclerView, addPhotoButton, submitButton);
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
