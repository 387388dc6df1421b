/*
 * Models the progress of one call for the screens and turns a suspend call into a cold Flow of
 * those states.
 */
package company.data.remote

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import java.io.IOException

/**
 * The state of one server call as the screens see it: Loading first, then one of Success,
 * GenericError (the server answered with an HTTP error) or NetworkError (no answer).
 */
sealed class ApiResult<out T> {
    object Loading : ApiResult<Nothing>()
    object NetworkError : ApiResult<Nothing>()
    data class GenericError(val code: Int? = null, val message: String? = null) : ApiResult<Nothing>()
    data class Success<out T>(val data: T?) : ApiResult<T>()
}

/**
 * Runs one call as a Flow: Loading, then Success with its result, GenericError with the HTTP code
 * and message, or NetworkError when the call fails with an IOException.
 */
fun <T> apiFlow(call: suspend () -> T): Flow<ApiResult<T>> = flow {
    // The flow is cold, so every collect emits Loading and runs call() again, which sends a new
    // request.
    emit(ApiResult.Loading)
    val result = try {
        ApiResult.Success(call())
    } catch (e: HttpException) {
        // The error carries the status code and reason phrase, such as 404 with "Not Found".
        ApiResult.GenericError(e.code(), e.message())
    } catch (e: IOException) {
        // Other exceptions, such as a Gson parse error or coroutine cancellation, are not caught
        // here and end the flow after Loading.
        ApiResult.NetworkError
    }
    emit(result)
}
