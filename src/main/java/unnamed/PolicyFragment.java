/*
 * Passing the layout to Fragment's constructor lets the default onCreateView inflate it, so no
 * override is needed.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import company.barin.R;

/** The marketplace's rules and policy, a page of text. */
public class PolicyFragment extends Fragment {
    public PolicyFragment() {
        super(R.layout.fragment_policy);
    }
}
