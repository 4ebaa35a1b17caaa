/*
 * Application class that builds the Dagger component, installs multidex, and on creation sets up
 * leak detection, the time library, logging and the presenter framework, skipping that setup in
 * the leak analyzer process. It keeps two memory flags: one fixed at startup from total device
 * RAM, and one set by the system memory callbacks, which also clear Glide's in-memory cache. The
 * extension functions read both flags through isLowMemory and isRunningLowMemory.
 */
package ru.brinelio

import android.app.ActivityManager
import android.content.ComponentCallbacks2
import android.content.Context
import androidx.multidex.MultiDex
import com.arellomobile.mvp.MvpFacade
import com.bumptech.glide.Glide
import com.jakewharton.threetenabp.AndroidThreeTen
import com.squareup.leakcanary.LeakCanary
import dagger.android.AndroidInjector
import dagger.android.support.DaggerApplication
import ru.brinelio.di.AppComponent
import ru.brinelio.di.AppComponent2
import ru.brinelio.logging.CrashlyticsTree
import timber.log.Timber

class BrinelioApplication : DaggerApplication() {

    /**
     * Assigned only in applicationInjector; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appComponent: AppComponent

    /**
     * Stays false in the analyzer process, because onCreate returns before it is set.
     */
    private var isLowMemory = false
    /**
     * Only ever set to true in this class, so once a memory warning arrives it stays true for the
     * life of the process.
     */
    private var isRunningLowMemory = false

    // low on memory when flagged at startup or after a memory warning
    fun isLowMemory(): Boolean {
        return isLowMemory || isRunningLowMemory
    }

    fun isRunningLowMemory(): Boolean {
        return isRunningLowMemory
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)

        MultiDex.install(this)
    }

    override fun applicationInjector(): AndroidInjector<out DaggerApplication> {
        val appComponentBuilder = AppComponent2.builder()
        appComponentBuilder.setApplication(this)
        appComponent = appComponentBuilder.build()

        return appComponent
    }

    override fun onCreate() {
        super.onCreate()

        // no further setup when this check reports true
        if (LeakCanary.isInAnalyzerProcess(this)) {
            return
        }
        LeakCanary.install(this)

        setupTime()

        setupTimber()

        isLowMemory = isLowMemoryDevice()

        setupPresenterDi()
    }

    private fun isLowMemoryDevice(): Boolean {
        val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val memoryInfo = ActivityManager.MemoryInfo()
        // Starts as true, so a failed memory query counts the device as low memory.
        var lowMemory = true
        try {
            activityManager.getMemoryInfo(memoryInfo)
            // Bytes to GiB: 2147483648 bytes gives 2.0, which is not below 1.8, so the result is
            // false; 1.5 GiB gives true.
            val totalGb = (memoryInfo.totalMem.toFloat()).div((1024 * 1024 * 1024))
            Timber.d("total device memory: $totalGb")
            lowMemory = totalGb < 1.8f
        } catch (ex: Exception) {
            // ignore
        }

        return lowMemory
    }

    private fun setupPresenterDi() {
        MvpFacade.init()
    }

    private fun setupTimber() {
        Timber.plant(CrashlyticsTree())
    }

    private fun setupTime() {
        AndroidThreeTen.init(this)
    }

    override fun onLowMemory() {
        super.onLowMemory()

        Timber.d("device is running low memory")
        isRunningLowMemory = true

        Glide.get(this).clearMemory()
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)

        // Levels from TRIM_MEMORY_RUNNING_MODERATE through 19, and levels at or above
        // TRIM_MEMORY_MODERATE, clear the cache. Level 20 falls in neither range and clears
        // nothing.
        if (level in ComponentCallbacks2.TRIM_MEMORY_RUNNING_MODERATE..19 || level >= ComponentCallbacks2.TRIM_MEMORY_MODERATE) {
            Timber.d("cleaning glide cache on trim level $level")
            Glide.get(this).clearMemory()
        }

        // TRIM_MEMORY_RUNNING_LOW through 19 also sets the flag. TRIM_MEMORY_RUNNING_MODERATE
        // alone only clears the cache.
        if (level in ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW..19) {
            Timber.d("device is running low memory with level $level")
            isRunningLowMemory = true
        }
    }
}
