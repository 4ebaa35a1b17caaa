/*
 * Stores the given FontProvider in a BoardLayout's typefaceProvider field, overwriting any earlier
 * value.
 */
package ru.brinelio.widget;

import ru.brinelio.audio.FontProvider;

public final class BoardLayoutInjector {
    public static void injectDependency(BoardLayout members, FontProvider fontProvider) {
        members.typefaceProvider = fontProvider;
    }
}
