/*
 * Plugs into PrettyTime as a unit format. Both decorate methods return the text unchanged, so no
 * past or future wording is added around the clock.
 */
package com.galnorel.sprite.time

import java.util.Locale
import kotlin.math.abs
import org.ocpsoft.prettytime.Duration
import org.ocpsoft.prettytime.TimeFormat

/** Formats a duration counted in seconds as hours, minutes and seconds: 150 seconds is 00:02:30. */
class RewardDepositOrderCountDownTimeFormat : TimeFormat {
    override fun format(duration: Duration): String = formatUnrounded(duration)

    override fun formatUnrounded(duration: Duration): String {
        // abs makes past and future durations print alike. Hours do not wrap at 24, so 90000
        // seconds prints as 25:00:00.
        val seconds = abs(duration.quantity)
        return String.format(Locale.ROOT, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
    }

    override fun decorate(duration: Duration, time: String): String = time

    override fun decorateUnrounded(duration: Duration, time: String): String = time
}
