/*
 * Supplies MainThreadScheduler objects through one shared factory instance; both get() and
 * newInstance() build a new scheduler on every call instead of reusing one.
 */
package ru.brinelio.audio;

import dagger.internal.Factory;

public final class TimerFactory implements Factory<MainThreadScheduler> {
    private static final TimerFactory INSTANCE = new TimerFactory();

    public static TimerFactory getInstance() {
        return INSTANCE;
    }

    public static MainThreadScheduler newInstance() {
        return new MainThreadScheduler();
    }

    @Override
    public MainThreadScheduler get() {
        return newInstance();
    }
}
