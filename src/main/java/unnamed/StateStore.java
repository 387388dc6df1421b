/*
 * Keeps a keyed map of values that is packed into a Bundle whenever its SavedStateRegistry
 * provider is asked to save. putValue writes the map and pushes the same value into any flow held
 * under that key in either flow map. At save time, the current flow values and then each
 * registered provider's output are first copied over the map. Because of that, these sources
 * override earlier putValue calls for the same key.
 */
package unnamed;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.savedstate.SavedStateRegistry;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.collections.MapsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StateStore {
   private final Map<String, Object> state;
   private final Map<String, SavedStateRegistry.SavedStateProvider> providers;
   private final Map<String, MutableStateFlow<Object>> liveData;
   private final Map<String, MutableStateFlow<Object>> restoredLiveData;
   private final SavedStateRegistry.SavedStateProvider savedStateProvider;

   public StateStore(Map<String, ? extends Object> initialState) {
      Intrinsics.checkNotNullParameter(initialState, "initialState");
      // The map is copied into a new mutable map, so later writes never touch the caller's map.
      this.state = MapsKt.toMutableMap(initialState);
      this.providers = new LinkedHashMap<>();
      this.liveData = new LinkedHashMap<>();
      this.restoredLiveData = new LinkedHashMap<>();
      // The lambda rebuilds the Bundle on every save call, so it reflects the state at save time,
      // not at construction.
      this.savedStateProvider = () -> buildSavedState(this);
   }

   public final SavedStateRegistry.SavedStateProvider getSavedStateProvider() {
      return this.savedStateProvider;
   }

   // Pulls the current values from the observables and providers into the state, then packs it into a Bundle.
   private static final Bundle buildSavedState(StateStore store) {
      // Both loops walk copies of their maps, so a put or a provider call that changes these maps
      // mid-save cannot disturb the iteration.
      for (Map.Entry<String, MutableStateFlow<Object>> entry : MapsKt.toMap(store.restoredLiveData).entrySet()) {
         store.putValue(entry.getKey(), entry.getValue().getValue());
      }

      // Providers are read after the flows, so a key present in both ends with the provider's
      // value: a flow holding 1 and a provider returning 2 for key "k" leave 2 in the Bundle.
      for (Map.Entry<String, SavedStateRegistry.SavedStateProvider> entry : MapsKt.toMap(store.providers).entrySet()) {
         store.putValue(entry.getKey(), entry.getValue().saveState());
      }

      Map<String, Object> state = store.state;
      Pair[] pairs;
      // An empty state still yields a Bundle, just one with no entries.
      if (state.isEmpty()) {
         pairs = new Pair[0];
      } else {
         Collection<Pair<String, Object>> collected = new ArrayList<>(state.size());
         for (Map.Entry<String, Object> entry : state.entrySet()) {
            collected.add(TuplesKt.to(entry.getKey(), entry.getValue()));
         }
         pairs = collected.toArray(new Pair[0]);
      }

      return BundleKt.bundleOf(pairs);
   }

   /**
    * A null value is stored as null and also pushed into any flow under the key. The key is
    * required.
    */
   public final <T> void putValue(String key, T value) {
      Intrinsics.checkNotNullParameter(key, "key");
      this.state.put(key, value);
      MutableStateFlow<Object> holder = this.liveData.get(key);
      if (holder != null) {
         holder.setValue(value);
      }

      holder = this.restoredLiveData.get(key);
      if (holder != null) {
         holder.setValue(value);
      }

   }

   // Default-argument constructor: bit 0 of the mask selects an empty initial state.
   public StateStore(Map map, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? MapsKt.emptyMap() : map);
   }
}
