package company.ui.viewModel

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** Declared by the bill form, which builds its loader-type lists itself. */
@HiltViewModel
class VehicleLoaderTypeViewModel @Inject constructor() : ViewModel()
