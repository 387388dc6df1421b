package unnamed;

import androidx.fragment.app.DialogFragment;

/** Base of the app's dialog fragments; Hilt's generated base stands between it and each subclass. */
public abstract class BaseDialogFragment extends DialogFragment {
}
