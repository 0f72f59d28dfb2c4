/*
 * Each subscribe call both listens to the cached settings and starts a new fetch, and disposing
 * the returned disposable stops both. A failed fetch is only logged, so subscribers keep the
 * previous value.
 */
package com.galnorel.sprite.app.manager

import com.galnorel.sprite.core.network.ApiService
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import java.util.Optional
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

/** The server's system settings; subscribers get null until they arrive, then each fetched copy. */
@Singleton
class SystemSettingsRepository @Inject constructor(private val apiService: ApiService) {
    /**
     * Wrapped in Optional because RxJava 2 does not allow null items. Empty means the settings
     * have not been fetched yet, and the BehaviorSubject replays it to new subscribers.
     */
    private val settings = BehaviorSubject.createDefault(Optional.empty<Map<String, String>>())

    fun subscribe(onSettings: (Map<String, String>?) -> Unit): Disposable = CompositeDisposable(
        settings.subscribe { onSettings(it.orElse(null)) },
        apiService.fetchSystemSettings().subscribe({ settings.onNext(Optional.of(it)) }, Timber::e),
    )
}
