/*
 * Declares no members; V is the view type and D the domain type.
 */
package ru.brinelio.mapper

interface Mapper<V, D>
