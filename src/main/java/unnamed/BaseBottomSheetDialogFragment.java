package unnamed;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/** Base of the app's small bottom-sheet dialogs; Hilt's generated base stands between it and each subclass. */
public abstract class BaseBottomSheetDialogFragment extends BottomSheetDialogFragment {
}
