package ru.brinelio.cache

import ru.brinelio.repository.entity.SmashPointsEntity

internal object SmashPointsLoadedLogger : e.a.d.e_2<SmashPointsEntity> {
    /**
     * Writes a fixed message; the loaded entity itself is not inspected.
     */
    override fun accept(it: SmashPointsEntity?) {
        h.a.b_2.a("smash points loaded")
    }
}
