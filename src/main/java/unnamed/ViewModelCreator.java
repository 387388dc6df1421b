package unnamed;

import androidx.annotation.NonNull;

public final class ViewModelCreator {
    public static <VM extends BaseViewModel> VM createViewModel(
            @NonNull androidx.lifecycle.e0.c factory,
            @NonNull ModelClass<VM> modelClass,
            @NonNull CreationExtras extras
    ) {
        // Tries the newest create overload first. AbstractMethodError means the factory does not
        // implement it, so this falls back to the Class with extras, then to the Class alone.
        BaseViewModel viewModel;
        try {
            viewModel = factory.create(modelClass, extras);
        }
        catch (AbstractMethodError e) {
            try {
                viewModel = factory.create(JavaClassMapper.toJavaClass(modelClass), extras);
            }
            catch (AbstractMethodError e2) {
                viewModel = factory.create(JavaClassMapper.toJavaClass(modelClass));
            }
        }
        return (VM) viewModel;
    }
}
