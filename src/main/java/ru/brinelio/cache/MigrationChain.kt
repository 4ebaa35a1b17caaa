package ru.brinelio.cache

internal class MigrationChain(private val settings: SettingsCacheImpl,
                     private val migrations: List<(oldVersion: Int, newVersion: Int) -> Unit>) : e.a.d.g_2<Int, e.a.f_2> {
    override fun apply(oldVersion: Int): e.a.b_2 {
        if (oldVersion == -1) {
            // -1: no migration required
            return e.a.b_2.a()
        }

        // One wrapper per migration, in list order; an empty list still leads to the version mark
        // below.
        val migrationAccessibilities = mutableListOf<e.a.b_2>()
        for (migration in migrations) {
            val migrationAccessibility = e.a.b_2.a { emitter ->
                if (!emitter.a()) {
                    // Every migration receives -1 as newVersion, the same marker the early return
                    // checks.
                    migration(oldVersion, -1)
                    emitter.b()
                }
            }

            migrationAccessibilities.add(migrationAccessibility)
        }

        return e.a.b_2.a(migrationAccessibilities)
                .a(e.a.b_2.a { emitter ->
                    if (!emitter.a()) {
                        // when migrated - mark it
                        settings.rxPreferences.b("SettingsCacheImpl.updateVersion").set(-1)

                        emitter.b()
                    }
                })
    }
}
