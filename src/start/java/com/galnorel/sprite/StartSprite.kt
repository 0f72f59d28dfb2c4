/*
 * Drives the app end to end inside Robolectric and asserts nothing. startServer and openOrder from
 * Screens do all of the setup, and this test only waits and then prints the screen.
 */
package com.galnorel.sprite

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The app's start here: `mvn -q test -Dtest=StartSprite [-Dorder=ID]` starts the stand-in server
 * with its push transport, signs in, opens the order detail screen on a seeded order (P1001 unless
 * -Dorder names another) and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class StartSprite {
    @Test
    fun start() {
        val server = startServer()
        // An -Dorder id that seed() did not create makes openOrder's getValue throw
        // NoSuchElementException instead of timing out.
        val activity = openOrder(server, System.getProperty("order", "P1001"))
        // Until the count-down has ticked.
        val expired = RuntimeEnvironment.getApplication().getString(R.string.reward_deposit_order_expired)
        // An order already past its expiringAt would keep the expired text, so this wait would
        // fail after 15 seconds.
        waitUntil { expired !in screen(activity) }
        println(screen(activity).joinToString("\n"))
    }
}
