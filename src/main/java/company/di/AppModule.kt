/*
 * Tells Hilt how to build the app-wide network and storage objects. Retrofit comes from ApiClient
 * and ApiService is created from it. The Room database is built once and shared, and ProfileDao is
 * taken from it.
 */
package company.di

import android.content.Context
import androidx.room.Room
import company.data.local.AppDatabase
import company.data.local.ProfileDao
import company.data.remote.ApiClient
import company.data.remote.ApiService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

/**
 * The server API (through ApiClient, whose base URL is the app's setting) and the local database.
 */
@Module
@InstallIn(SingletonComponent::class)
object AppModule {
    /**
     * Not scoped, so every injection of Retrofit or ApiService calls ApiClient.getClient and
     * retrofit.create again.
     */
    @Provides
    fun provideRetrofit(): Retrofit = ApiClient.getClient()

    @Provides
    fun provideApiService(retrofit: Retrofit): ApiService = retrofit.create(ApiService::class.java)

    @Provides
    @Singleton
    fun provideDatabase(@ApplicationContext context: Context): AppDatabase =
        Room.databaseBuilder(context, AppDatabase::class.java, "barin.db").build()

    @Provides
    fun provideProfileDao(database: AppDatabase): ProfileDao = database.profileDao()
}
