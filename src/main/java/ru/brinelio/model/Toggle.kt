/*
 * Holds one read-only enabled flag; as a plain class it compares by reference.
 */
package ru.brinelio.model

class Toggle(val enabled: Boolean)
