package company.ui.viewModel

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** Declared by the bill form, which keeps its capacity list itself. */
@HiltViewModel
class VehicleCapacityViewModel @Inject constructor() : ViewModel()
