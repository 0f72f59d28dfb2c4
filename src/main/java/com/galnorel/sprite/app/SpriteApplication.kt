/*
 * Sets up the process once, in this order: Mavericks first, then the Dagger graph kept in
 * component for later injection, then the notification channel.
 */
package com.galnorel.sprite.app

import android.app.Application
import com.airbnb.mvrx.Mavericks
import com.galnorel.sprite.notification.NotificationUtils

class SpriteApplication : Application() {
    lateinit var component: AppComponent

    override fun onCreate() {
        super.onCreate()
        Mavericks.initialize(this)
        component = DaggerAppComponent.factory().create(this)
        NotificationUtils.createNotificationChannel(this)
    }
}
