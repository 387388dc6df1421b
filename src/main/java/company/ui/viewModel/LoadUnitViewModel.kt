/*
 * Builds the packing list once, at construction, into a LiveData that never changes.
 */
package company.ui.viewModel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import company.barin.R
import company.data.model.KeyValuePair
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * The packing kinds of the bill form (res/values/arrays.xml, load_units): key is the 1-based
 * position, sent as packingId.
 */
@HiltViewModel
class LoadUnitViewModel @Inject constructor(@ApplicationContext context: Context) : ViewModel() {
    /**
     * Keys count from 1: an array of "a", "b" gives keys "1" and "2", so reordering the array
     * changes the ids sent. The other fields are left as empty text, 0 and false.
     */
    val loadUnits: LiveData<List<KeyValuePair>> = MutableLiveData(
        context.resources.getStringArray(R.array.load_units)
            .mapIndexed { i, name -> KeyValuePair((i + 1).toString(), name, "", 0, false) }
    )
}
