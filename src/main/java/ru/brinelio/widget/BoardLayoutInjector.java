package ru.brinelio.widget;

import d.b_2;
import ru.brinelio.audio.FontProvider;

public final class BoardLayoutInjector implements b_2<BoardLayout> {
    /**
     * The FontProvider is stored in the typefaceProvider field.
     */
    public static void injectDependency(BoardLayout members, FontProvider fontProvider) {
        members.typefaceProvider = fontProvider;
    }
}
