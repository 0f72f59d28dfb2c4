/*
 * Wires the app's single Dagger graph, created once from the application Context. The graph
 * injects RewardDepositDetailFragment and hands out the ApiService and TradeDaemon singletons.
 * AppModule builds ApiService from Retrofit, Gson and RxJava. Its setting helper and preference
 * keys are reused elsewhere to read server addresses.
 */
package com.galnorel.sprite.app

import android.content.Context
import com.galnorel.sprite.R
import com.galnorel.sprite.core.network.ApiService
import com.galnorel.sprite.fragment.RewardDepositDetailFragment
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import dagger.BindsInstance
import dagger.Component
import dagger.Module
import dagger.Provides
import io.reactivex.schedulers.Schedulers
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Singleton
@Component(modules = [AppModule::class])
interface AppComponent {
    fun inject(fragment: RewardDepositDetailFragment)
    fun apiService(): ApiService
    fun tradeDaemon(): TradeDaemon

    @Component.Factory
    interface Factory {
        fun create(@BindsInstance context: Context): AppComponent
    }
}

@Module
object AppModule {
    /** Preferences holding the server addresses: API base URL, OSS endpoint and bucket. */
    const val SETTINGS = "settings"
    const val KEY_API_BASE_URL = "api_base_url"
    const val KEY_OSS_ENDPOINT = "oss_endpoint"
    const val KEY_OSS_BUCKET = "oss_bucket"

    /**
     * The naming policy maps camelCase fields to snake_case keys, so createdAt is read from
     * created_at. The X in the date pattern accepts a zone such as Z or +08.
     */
    val gson = GsonBuilder()
        .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
        .setDateFormat("yyyy-MM-dd'T'HH:mm:ssX")
        .create()

    /**
     * A value stored under key wins. A missing key falls back to the string resource default, so a
     * saved address overrides the built-in one.
     */
    fun setting(context: Context, key: String, default: Int): String =
        context.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE).getString(key, null) ?: context.getString(default)

    @Provides
    @Singleton
    fun apiService(context: Context): ApiService = Retrofit.Builder()
        .baseUrl(setting(context, KEY_API_BASE_URL, R.string.api_base_url))
        .client(OkHttpClient())
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
        .build()
        .create(ApiService::class.java)
}
