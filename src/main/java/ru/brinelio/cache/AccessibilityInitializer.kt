package ru.brinelio.cache

internal object AccessibilityInitializer : e.a.d.a_2 {
    /**
     * Only writes a log line; no setup happens in run().
     */
    override fun run() {
        h.a.b_2.a("created accessibilities")
    }
}
