/*
 * Supplies the raw resource id that RawWordsRepository reads its JSON from.
 */
package ru.brinelio.cache

interface WordsSource {

    val rawResId: Int
}
