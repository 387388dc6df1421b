/*
 * Derives the province list from the same bundled JSON that CityViewModel reads, parsed separately
 * here with JsonParser at construction.
 */
package company.ui.viewModel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.JsonParser
import company.barin.R
import company.data.model.KeyValuePair
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * The provinces of the cities list (res/raw/iran_cities.json), once each: key StateXid, value StateName.
 */
@HiltViewModel
class StatesViewModel @Inject constructor(@ApplicationContext context: Context) : ViewModel() {
    /**
     * distinctBy keeps the first row for each StateXid, in file order. Rows with StateXid 7, 7, 3
     * give two entries, 7 then 3, each named by its first row's StateName. The key is the same
     * field read back as a String.
     */
    val states: LiveData<List<KeyValuePair>> = MutableLiveData(
        context.resources.openRawResource(R.raw.iran_cities).reader().use { JsonParser.parseReader(it).asJsonArray }
            .map { it.asJsonObject }.distinctBy { it["StateXid"].asInt }
            .map { KeyValuePair(it["StateXid"].asString, it["StateName"].asString, "", 0, false) }
    )
}
