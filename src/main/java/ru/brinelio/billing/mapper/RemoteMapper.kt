/*
 * Marker interface with two type parameters and no members.
 */
package ru.brinelio.billing.mapper

interface RemoteMapper<R, E>
