package com.galnorel.sprite

import com.galnorel.sprite.activity.RewardDepositDetailActivity
import com.galnorel.sprite.stub.SignInStub
import com.galnorel.sprite.stub.StubServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The app's start here: `mvn -q test -Dtest=StartSprite [-Dorder=ID]` starts the stand-in server,
 * signs in, opens the order detail screen on a seeded order (P1001 unless -Dorder names another)
 * and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class StartSprite {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val server = StubServer().start(app)
        SignInStub.signIn(app, "investor-1")
        val order = server.orders.getValue(System.getProperty("order", "P1001"))
        val activity = Robolectric.buildActivity(RewardDepositDetailActivity::class.java,
            RewardDepositDetailActivity.intent(app, order.id)).setup().get()
        // Until the fetched order shows and its count-down has ticked.
        val expired = app.getString(R.string.reward_deposit_order_expired)
        waitUntil { visibleTexts(activity.window.decorView).let { order.amount in it && expired !in it } }
        println(visibleTexts(activity.window.decorView).joinToString("\n"))
    }
}
