/*
 * Hosts one Fragment as the whole content of an Activity. Subclasses only supply createFragment,
 * and the base onCreate places its result in android.R.id.content. RewardDepositDetailActivity
 * passes the order id from its launching Intent on as the Fragment's Mavericks argument, and its
 * intent helper builds that Intent.
 */
package com.galnorel.sprite.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.airbnb.mvrx.Mavericks
import com.galnorel.sprite.fragment.AddPixPaymentFragment
import com.galnorel.sprite.fragment.AddPixPayoutAccountFragment
import com.galnorel.sprite.fragment.RewardDepositDetailFragment

/** An Activity whose whole content is one screen's Fragment. */
abstract class FragmentHostActivity : FragmentActivity() {
    abstract fun createFragment(): Fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only on a fresh start. After recreation the FragmentManager restores the Fragment
        // itself, and replacing it here would put a new, empty instance in place of the restored
        // one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(android.R.id.content, createFragment()).commitNow()
        }
    }
}

/** Shows the reward deposit order whose id is in EXTRA_ORDER_ID. */
class RewardDepositDetailActivity : FragmentHostActivity() {
    override fun createFragment() = RewardDepositDetailFragment().apply {
        // Mavericks reads a Fragment's argument under KEY_ARG. If the extra is absent,
        // getStringExtra gives null there.
        arguments = bundleOf(Mavericks.KEY_ARG to intent.getStringExtra(EXTRA_ORDER_ID))
    }

    companion object {
        const val EXTRA_ORDER_ID = "order_id"

        /**
         * Starting the screen through this helper keeps the extra key the same as the one
         * createFragment reads.
         */
        fun intent(context: Context, orderId: String) =
            Intent(context, RewardDepositDetailActivity::class.java).putExtra(EXTRA_ORDER_ID, orderId)
    }
}

class AddPixPaymentActivity : FragmentHostActivity() {
    override fun createFragment() = AddPixPaymentFragment()
}

class AddPixPayoutAccountActivity : FragmentHostActivity() {
    override fun createFragment() = AddPixPayoutAccountFragment()
}
