package unnamed;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/** Base of the app's form sheets; Hilt's generated base stands between it and each subclass. */
public abstract class BaseBottomSheetFragment extends BottomSheetDialogFragment {
}
