/*
 * Chooses the ViewModelProvider.Factory for a view model request. It uses the lazily resolved
 * owner's default factory when that owner implements HasDefaultViewModelProviderFactory, and
 * otherwise the captured fragment's own default factory. The owner is read from the Lazy on each
 * invoke.
 */
package company.ui.view.fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import androidx.lifecycle.ViewModelStoreOwner;

public final class FactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {

    final Fragment fragment;
    final Lazy owner;

    public FactoryProvider(Fragment fragment, final Lazy<? extends ViewModelStoreOwner> owner) {
        super(0);
        this.fragment = fragment;
        this.owner = owner;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelProvider.Factory factoryPromise;
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.owner.getValue();
        HasDefaultViewModelProviderFactory defaultsOwner = owner instanceof HasDefaultViewModelProviderFactory
                ? (HasDefaultViewModelProviderFactory) owner : null;
        ViewModelProvider.Factory promisedFactory = defaultsOwner != null ? defaultsOwner.getDefaultViewModelProviderFactory() : null;
        // Reached when the owner lacks the interface or returns null; the fragment's factory is
        // then used.
        if (promisedFactory == null) {
            factoryPromise = this.fragment.getDefaultViewModelProviderFactory();
        } else {
            factoryPromise = promisedFactory;
        }
        // Throws NullPointerException if neither source produced a factory.
        Intrinsics.checkNotNullExpressionValue(factoryPromise, "defaultViewModelProviderFactory");
        return factoryPromise;
    }
}
