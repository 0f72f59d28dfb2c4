/*
 * Reads the investor issues switch and link from the server's string settings map.
 */
package com.galnorel.sprite.fragment.mvrx

/** The investor-issues entry of the server's system settings. */
data class CustomerServiceEntrySettings(val investorIssuesEnabled: Boolean, val investorIssuesUrl: String?) {
    companion object {
        /**
         * Only the exact string "true" enables the entry, so a missing key, "TRUE" or "1" all mean
         * disabled. A missing URL stays null.
         */
        fun create(settings: Map<String, String>) =
            CustomerServiceEntrySettings(settings["investor_issues_enabled"] == "true", settings["investor_issues_url"])
    }
}
