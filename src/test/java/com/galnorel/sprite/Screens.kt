/*
 * Shared helpers for the Robolectric tests. startServer signs in and brings up the StubServer with
 * push delivery, and openOrder builds RewardDepositDetailActivity and waits for the fetched order.
 * screen and visibleTexts flatten the view tree into the strings that assertions compare.
 * waitUntil is how every test lets time pass.
 */
package com.galnorel.sprite

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.galnorel.sprite.activity.RewardDepositDetailActivity
import com.galnorel.sprite.stub.PushStub
import com.galnorel.sprite.stub.SignInStub
import com.galnorel.sprite.stub.StubServer
import java.util.concurrent.TimeUnit
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Starts the stand-in server with its push transport and signs in; Alipay payout accounts are allowed unless said. */
fun startServer(allowPayoutAccountAlipay: Boolean = true): StubServer {
    val app = RuntimeEnvironment.getApplication()
    SignInStub.signIn(app, "investor-1", allowPayoutAccountAlipay = allowPayoutAccountAlipay)
    return StubServer().start(app).also { PushStub.connect(app, it) }
}

/** Opens the detail screen of the order and waits until the fetched order shows. */
fun openOrder(server: StubServer, id: String): Activity {
    val app = RuntimeEnvironment.getApplication()
    val activity = Robolectric.buildActivity(RewardDepositDetailActivity::class.java, RewardDepositDetailActivity.intent(app, id)).setup().get()
    // An id missing from server.orders throws NoSuchElementException here rather than waiting out
    // the timeout.
    waitUntil { screen(activity).contains(server.orders.getValue(id).amount) }
    return activity
}

fun screen(activity: Activity) = visibleTexts(activity.window.decorView)

/** Runs the main looper, its clock moving on, until condition holds; fails after 15 seconds. */
fun waitUntil(condition: () -> Boolean) {
    // The limit is wall-clock time, while each round also moves the looper 10 ms. So 15 s of real
    // time allows up to about 3000 rounds, which is some 30 s of looper time.
    val end = System.currentTimeMillis() + 15_000
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "condition not met in time" }
        // idleFor advances the paused main looper's clock and runs the posts that fall due, such
        // as countdown ticks. The sleep gives OkHttp and server threads real time to hand back
        // their results.
        shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS)
        Thread.sleep(5)
    }
}

/** The texts of the shown text views under view, in screen order. */
fun visibleTexts(view: View): List<String> = when {
    // isShown is false when this view or any ancestor is not VISIBLE or not attached, so text in
    // hidden areas never counts.
    !view.isShown -> emptyList()
    // An EditText is a TextView, so typed input is included, and an empty field adds nothing.
    view is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
    view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
    else -> emptyList()
}
