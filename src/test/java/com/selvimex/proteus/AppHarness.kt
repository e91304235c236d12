package com.selvimex.proteus

import android.Manifest
import android.content.Context
import android.os.Looper
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.selvimex.proteus.util.SessionManager
import java.util.concurrent.Executor
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import androidx.startup.InitializationProvider
import com.selvimex.proteus.data.remote.NetworkModule
import com.selvimex.proteus.ui.activity.MainActivity
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.StubServer

/**
 * Starts the app in Robolectric as Android does (the manifest's providers, the application, then
 * the launcher activity), with every request of the app sent to a stubs/ server on 127.0.0.1.
 */
object AppHarness {
    /**
     * Captured once, so each startServer wraps the app's own interceptor rather than the previous
     * redirect, and calls never stack.
     */
    private val appInterceptor = NetworkModule.headerInterceptor

    /** Starts a fresh stub server and points the app's clients at it, keeping the app's headers. */
    fun startServer(): StubServer {
        // Port 0 lets the system pick a free port; server.port() reports it.
        val server = StubServer.start(0)
        NetworkModule.headerInterceptor = Interceptor { chain ->
            appInterceptor.intercept(object : Interceptor.Chain by chain {
                // Only scheme, host and port change; path, query and headers stay as the app built
                // them.
                override fun proceed(request: Request): Response = chain.proceed(
                    request.newBuilder().url(
                        request.url.newBuilder().scheme("http").host("127.0.0.1").port(server.port()).build()
                    ).build()
                )
            })
        }
        return server
    }

    fun launch(): ActivityController<MainActivity> {
        // Providers start before the activity, as on a device.
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java)
        val app = RuntimeEnvironment.getApplication()
        // The launcher intent, so the activity starts as if tapped on the home screen.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup()
    }

    /** What a finished onboarding leaves: both agreements, a validated number, location granted. */
    fun finishOnboarding(number: String = "+4915112345678") {
        val app = RuntimeEnvironment.getApplication()
        SessionManager(app).apply {
            setParticipantAgreement(true)
            setPrivacyAgreement(true)
            mobileNumber = number
            isPhoneNumberValidated = true
            isPhoneNumberViewSkipped = true
        }
        // Granted up front so MainFragment starts tracking without a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    /** WorkManager running its work on the calling thread (work-testing isn't served at 2.7.1). */
    fun synchronousWorkManager(context: Context): WorkManagerImpl {
        // Every task runs inline on the calling thread.
        val sync = Executor { it.run() }
        val configuration = Configuration.Builder().setExecutor(sync).setTaskExecutor(sync)
            .setDefaultProcessName(context.packageName).build()
        val workManager = WorkManagerImpl(context, configuration, WorkManagerTaskExecutor(sync), true)
        // Makes WorkManager.getInstance return this instance.
        WorkManagerImpl.setDelegate(workManager)
        return workManager
    }

    /** What reached the threads' uncaught-exception handler, as a crash does on a device, while [block] ran. */
    fun crashesDuring(block: () -> Unit): List<Throwable> {
        val crashes = java.util.Collections.synchronizedList(mutableListOf<Throwable>())
        val before = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes.add(e) }
        try {
            block()
        } finally {
            // Restored even when block throws.
            Thread.setDefaultUncaughtExceptionHandler(before)
        }
        return crashes
    }

    /** Runs the main looper until [condition] holds, while the app's requests come back. */
    fun waitUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            // Runs the callbacks posted to the main thread, including those of answered requests.
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            // Fails the test after the timeout; the sleep gives network threads time to answer.
            assertTrue("condition not met in $timeoutMs ms", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
    }
}
