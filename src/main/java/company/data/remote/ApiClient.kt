/*
 * Hands out one shared Retrofit and rebuilds it only when the configured base URL changes.
 * Services created earlier keep the instance they were built from, and therefore its URL.
 */
package company.data.remote

import android.os.Handler
import android.os.Looper
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * The one Retrofit of the app. Its base URL is a setting, the system property "barin.api.url"
 * (this machine by default); it is built again when the setting has changed since the last call.
 */
object ApiClient {
    private var retrofit: Retrofit? = null
    private var url: String? = null

    @JvmStatic
    @Synchronized
    fun getClient(): Retrofit {
        // Retrofit rejects a base URL that does not end in "/", so the property must keep its
        // trailing slash.
        val baseUrl = System.getProperty("barin.api.url", "http://127.0.0.1:8080/")
        if (retrofit == null || baseUrl != url) {
            // Scalars is registered before Gson, so String and Boolean bodies are handled as raw
            // text before Gson is tried.
            retrofit = Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(OkHttpClient())
                // Replies of the Call-based ApiServices (ScoreActivity's callback) on the main thread, as Retrofit
                // does on a device; suspend calls skip this executor.
                .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
                .build()
            // The URL is recorded only after build succeeds, so a bad URL throws and leaves the
            // previous client in place.
            url = baseUrl
        }
        return retrofit!!
    }
}
