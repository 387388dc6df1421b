package unnamed;

import androidx.fragment.app.Fragment;

/** Base of the app's page fragments; Hilt's generated base stands between it and each subclass. */
public abstract class BaseFragment extends Fragment {
}
