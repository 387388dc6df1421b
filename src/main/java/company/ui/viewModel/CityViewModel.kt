/*
 * Reads the bundled cities JSON once, when the ViewModel is built, into a LiveData that already
 * holds the list and is never changed.
 */
package company.ui.viewModel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import company.barin.R
import company.data.model.IranCities
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * The cities of the bill form, from the list shipped with the app (res/raw/iran_cities.json).
 */
@HiltViewModel
class CityViewModel @Inject constructor(@ApplicationContext context: Context) : ViewModel() {
    val cities: LiveData<List<IranCities>> = MutableLiveData(
        context.resources.openRawResource(R.raw.iran_cities).reader().use {
            // Gson reads the JSON array into an array of IranCities, and use closes the reader
            // even when parsing throws.
            Gson().fromJson(it, Array<IranCities>::class.java).toList()
        }
    )
}
