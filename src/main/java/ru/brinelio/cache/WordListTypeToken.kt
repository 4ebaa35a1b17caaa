/*
 * Gson type token that carries the generic List<Word> type for deserializing.
 */
package ru.brinelio.cache

import com.google.gson.reflect.TypeToken
import ru.brinelio.cache.model.Word

class WordListTypeToken internal constructor() : TypeToken<List<Word>>()
