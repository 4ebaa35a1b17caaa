package ru.brinelio.logging

/**
 * Logged when the child taps the board five times in a row; nothing failed.
 */
class NotReallyException : Exception("five taps on the board")
