/*
 * Gives a MessagesFragment Hilt member injection and Hilt-aware contexts. On attach, ensureContext
 * builds one wrapper around the host context. inject then has the generated component, from a
 * lazily created FragmentComponentManager, fill the fragment's members. getContext and
 * onGetLayoutInflater hand out that wrapped context, and Hilt's factory wraps the default view
 * model factory. Injected members are valid only after onAttach.
 */
package company.ui.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import unnamed.MessagesFragmentInjector;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class MessagesFragmentBase extends Fragment implements GeneratedComponentManagerHolder {
   /**
    * Volatile and written only under componentLock, so a reader that sees it non-null sees the
    * manager fully built.
    */
   private volatile FragmentComponentManager componentManager;
   private final Object componentLock = new Object();
   private boolean injected = false;
   private ContextWrapper contextWrapper;
   /**
    * Copied from FragmentGetContextFix. While true, getContext keeps returning the wrapper even
    * after the host context is gone.
    */
   private boolean contextReady;

   MessagesFragmentBase() {
   }

   MessagesFragmentBase(int contentLayoutId) {
      super(contentLayoutId);
   }

   private void ensureContext() {
      if (this.contextWrapper == null) {
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   public final FragmentComponentManager componentManager() {
      if (this.componentManager == null) {
         // The repeated null check inside the lock prevents two racing threads from each building
         // a manager.
         synchronized(this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   protected FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   protected void inject() {
      // super.onAttach(context) may itself invoke onAttach(Activity), so inject can be reached
      // twice in one attach. Setting the flag first turns every later call into a no-op.
      if (!this.injected) {
         this.injected = true;
         ((MessagesFragmentInjector) this.generatedComponent()).inject((MessagesFragment) UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public Context getContext() {
      // Before attach the base context is null and contextReady is false, so null is returned
      // instead of a wrapper around null.
      if (super.getContext() == null && !this.contextReady) {
         return null;
      }
      this.ensureContext();
      return this.contextWrapper;
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      // Attaching again to a different activity fails this check, since the wrapper was built for
      // the first activity.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContext();
      this.inject();
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContext();
      this.inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
      // Views inflated through the clone receive the context from FragmentComponentManager.createContextWrapper instead of the base
      // inflater's context.
      return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
   }
}
