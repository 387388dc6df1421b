package company;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * A host for the app's Hilt fragments in tests, written as Hilt writes an activity's base (kapt does not run on test
 * sources): the activity component comes from the app's Hilt components, so the fragments put in it are injected and
 * get their view models from Hilt. The app's own hosts are MainActivity and the other activities.
 */
public class HiltHostActivity extends FragmentActivity implements GeneratedComponentManagerHolder {
    private final ActivityComponentManager componentManager = new ActivityComponentManager(this);
    private SavedStateHandleHolder savedStateHandleHolder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        savedStateHandleHolder = componentManager.getSavedStateHandleHolder();
        if (savedStateHandleHolder.isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        savedStateHandleHolder.clear();
    }

    @Override
    public ActivityComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
