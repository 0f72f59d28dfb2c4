/*
 * One instance is shared through Dagger. The order map and the subject are plain public members,
 * so callers read and emit on them directly.
 */
package com.galnorel.sprite.app

import com.galnorel.sprite.core.model.RewardDepositOrder
import com.galnorel.sprite.core.model.RewardDepositOrderNotification
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Singleton

/** Keeps the latest copy of each reward deposit order and hands push events on to open screens. */
@Singleton
class TradeDaemon @Inject constructor() {
    val rewardDepositOrders = mutableMapOf<String, RewardDepositOrder>()
    /**
     * A PublishSubject, so a screen that subscribes late misses every event sent before it
     * subscribed.
     */
    val rewardDepositNotifications: PublishSubject<RewardDepositOrderNotification> = PublishSubject.create()

    fun updateRewardDepositOrder(order: RewardDepositOrder) {
        // Orders are keyed by id, so a later copy of the same order replaces the earlier one.
        rewardDepositOrders[order.id] = order
    }
}
