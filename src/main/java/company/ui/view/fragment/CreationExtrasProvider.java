/*
 * Supplies the CreationExtras for a view model request. invoke first asks the optional extras
 * producer and returns its result when both the producer and the result are non-null. Otherwise it
 * resolves the lazy owner and takes its default extras when the owner implements
 * HasDefaultViewModelProviderFactory, and CreationExtras.Empty when it does not.
 */
package company.ui.view.fragment;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import androidx.lifecycle.ViewModelStoreOwner;

public final class CreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {

    final Function0 $ownerProducer;
    final Lazy $owner;

    public CreationExtrasProvider(Function0 $ownerProducer, final Lazy<? extends ViewModelStoreOwner> $owner) {
        super(0);
        this.$ownerProducer = $ownerProducer;
        this.$owner = $owner;
    }

    @Override
    public final CreationExtras invoke() {
        Function0 extrasProducer = this.$ownerProducer;
        if (extrasProducer != null) {
            CreationExtras creationExtras = (CreationExtras) extrasProducer.invoke();
            if (creationExtras != null) {
                return creationExtras;
            }
        }

        // Reading the Lazy here computes the owner on first use. An owner that is only a
        // ViewModelStoreOwner, without the defaults interface, yields the empty extras.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.$owner.getValue();
        HasDefaultViewModelProviderFactory defaultsOwner = owner instanceof HasDefaultViewModelProviderFactory
                ? (HasDefaultViewModelProviderFactory) owner : null;
        CreationExtras defaultViewModelCreationExtras = defaultsOwner != null
                ? defaultsOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        return defaultViewModelCreationExtras;
    }
}
