/*
 * Wraps the root of activity_maps in a typed binding. inflate builds the view tree and may attach
 * it to a parent, bind casts the root to FragmentContainerView and keeps it, and getRoot hands it
 * back to the activity.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import company.barin.R;

/**
 * A view binding for activity_maps, used by MapsActivity: the root only, the container of the map fragment
 * (R.id.map), which MapsActivity finds through its fragment manager.
 */
public final class MapsBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  private MapsBinding(@NonNull FragmentContainerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static MapsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false and the view is added by hand. That way bind gets the layout's own
    // root, not the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.activity_maps, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new MapsBinding((FragmentContainerView) rootView);
  }
}
