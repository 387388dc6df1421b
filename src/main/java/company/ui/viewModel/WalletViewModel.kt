/*
 * Collects the repository's flow for one wallet page and writes each emission into a single
 * LiveData.
 */
package company.ui.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import company.data.remote.ApiResult
import company.data.repository.AdaptiveBillsRepository
import company.dataModel.WalletList
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The company wallet, a page at a time: every page's Loading and result go to apiResult.
 */
@HiltViewModel
class WalletViewModel @Inject constructor(private val repository: AdaptiveBillsRepository) : ViewModel() {
    private val _apiResult = MutableLiveData<ApiResult<WalletList>>()
    val apiResult: LiveData<ApiResult<WalletList>>
        get() = _apiResult

    /** page counts from 1. */
    fun getWalletForCompany(melliCode: String, page: Int) {
        // Each call starts its own coroutine and none cancels another. If pages 1 and 2 are
        // requested together, their emissions interleave and the LiveData keeps whichever came
        // last. All of them stop when the ViewModel is cleared.
        viewModelScope.launch {
            repository.getWalletForCompany(melliCode, page).collect {
                _apiResult.value = it
            }
        }
    }
}
