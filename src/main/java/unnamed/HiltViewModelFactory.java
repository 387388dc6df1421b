package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;
import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import javax.inject.Provider;

import java.io.Closeable;
import java.util.Map;
import java.util.Set;

/**
 * Creates ViewModels whose class names are among the given keys from the component's bindings
 * and hands every other class to a delegate factory.
 */
public final class HiltViewModelFactory implements androidx.lifecycle.ViewModelProvider.Factory {

    /**
     * Exposes the ViewModel creation bindings of a built component.
     */
    public interface ViewModelMapProvider {
        /**
         * The map of ViewModel class name (as defined by {@link Class#getName()}) to {@link
         * ViewModel} creation binding.
         */
        Map<String, Provider<ViewModel>> getViewModelProviders();
    }

    private final androidx.lifecycle.ViewModelProvider.Factory delegateFactory;
    private final androidx.lifecycle.AbstractSavedStateViewModelFactory hiltViewModelFactory;
    private final Set<String> hiltViewModelKeys;

    /**
     * Constructs a {@link HiltViewModelFactory} using the given {@code hiltViewModelKeys} and a
     * {@code delegateFactory}.
     *
     * @param hiltViewModelKeys
     *  The keys within this factory.
     * @param delegateFactory
     *  The factory to delegate to if the key cannot be handled.
     * @param viewModel
     *  Builds the component that supplies the {@link ViewModel} creation bindings.
     */
    public HiltViewModelFactory(
            java.util.Set<String> hiltViewModelKeys,
            androidx.lifecycle.ViewModelProvider.Factory delegateFactory,
            ViewModelComponentBuilder viewModel) {
        this.hiltViewModelKeys = hiltViewModelKeys;
        this.delegateFactory = delegateFactory;
        // Builds a fresh component for every ViewModel it creates. This component carries that
        // ViewModel's SavedStateHandle and lifecycle holder.
        this.hiltViewModelFactory =
                new androidx.lifecycle.AbstractSavedStateViewModelFactory() {

                    @Override
                    protected <T extends ViewModel> T create(
                            String key, Class<T> modelClass, androidx.lifecycle.SavedStateHandle handle) {
                        // This holder gathers cleanup tied to this one ViewModel. It is cleared
                        // when the ViewModel is closed.
                        RetainedLifecycleImpl holder = new RetainedLifecycleImpl();
                        @SuppressWarnings("unchecked")
                        Provider<ViewModel> provider =
                                EntryPoints.get(
                                                viewModel
                                                        .savedStateHandle(handle)
                                                        .viewModelLifecycle(holder)
                                                        .build(),
                                                ViewModelMapProvider.class)
                                        .getViewModelProviders()
                                        .get(modelClass.getName());

                        // The class was listed in the keys but has no binding in the component's
                        // map, so creation cannot go on.
                        if (provider == null) {
                            throw new IllegalStateException(
                                    "Expected the @HiltViewModel-annotated class '"
                                            + modelClass.getName()
                                            + "' to be available in the multi-binding of "
                                            + "@HiltViewModelMap but none was found.");
                        }

                        ViewModel viewModel = provider.get();
                        // Clearing is hooked to the ViewModel's close, so the holder lives exactly
                        // as long as the ViewModel.
                        viewModel.addCloseable((Closeable) holder::dispatchOnCleared);
                        @SuppressWarnings("unchecked")
                        T castViewModel = (T) viewModel;
                        return castViewModel;
                    }
                };
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        // Routing is by exact class name. Classes outside the key set go to the delegate, so other
        // ViewModels still get built.
        if (hiltViewModelKeys.contains(modelClass.getName())) {
            return hiltViewModelFactory.create(modelClass, extras);
        }
        return delegateFactory.create(modelClass, extras);
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // This overload has no creation extras; it uses the same routing by name.
        if (hiltViewModelKeys.contains(modelClass.getName())) {
            return hiltViewModelFactory.create(modelClass);
        }
        return delegateFactory.create(modelClass);
    }
}
