package company.ui.view.fragment;

import unnamed.FragmentViewModelLazyKt;
import unnamed.Function0;
import unnamed.Lambda;
import unnamed.Lazy;
import unnamed.ViewModelStore;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Lazy $owner$delegate;

    public ViewModelStoreProvider(Lazy lazy) {
        super(0);
        this.$owner$delegate = lazy;
    }

    @Override // unnamed.Function0
    public final ViewModelStore invoke() {
        // The store is fetched from the lazily resolved owner on each invoke. Nothing is cached in
        // this class.
        return FragmentViewModelLazyKt.a(this.$owner$delegate).getViewModelStore();
    }
}
