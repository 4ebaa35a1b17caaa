/*
 * Orders map entries by their Int value in ascending order; keys are ignored.
 */
package ru.brinelio.game

internal object EntryValueComparator : Comparator<Map.Entry<Int, Int>> {
    override fun compare(e1: Map.Entry<Int, Int>, e2: Map.Entry<Int, Int>): Int {
        return e1.value - e2.value
    }
}
