/*
 * Tests the periodic WorkManager job that sends positions while an SOS alert lasts. SosScreen
 * provides the server, the work manager, the location manager and the stored alert state. Each
 * test presses SOS, which starts the tracking, and waits for the first run. It then forces further
 * runs with nextRun and checks the server's positions, the local queue of unsent positions, the
 * failure vibration and the work state.
 */
package com.selvimex.proteus.sos

import android.location.LocationManager
import android.os.Vibrator
import androidx.work.WorkInfo
import androidx.work.impl.Schedulers
import com.selvimex.proteus.AppHarness
import com.selvimex.proteus.R
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowVibrator

/** Position tracking while an SOS alert lasts, against the stubs/ server. */
@RunWith(RobolectricTestRunner::class)
class LocationTrackingTest {
    private lateinit var screen: SosScreen
    /**
     * An Android vibration pattern: a 0 ms delay, then three 400 ms pulses separated by 400 ms
     * pauses.
     */
    private val failureVibration = longArrayOf(0, 400, 400, 400, 400, 400)

    @After
    fun stopServer() {
        // Guarded because a test may fail before it assigns screen.
        if (::screen.isInitialized) screen.server.stop()
    }

    /** Presses SOS and waits for the tracking's first run, which starts with it; returns the alert's GUID. */
    private fun sos(): String {
        screen.click(R.id.active_sos_call_btn)
        awaitRun()
        // Clears the recorded pattern, so vibration() reports only what later runs do.
        ShadowVibrator.reset()
        return screen.guid()
    }

    /** Runs the tracking work again, as its next period would, and waits for the run to end. */
    private fun nextRun() {
        val workManager = screen.workManager
        // A period start of 0 makes the periodic work due now, and Schedulers.schedule hands it to
        // the schedulers. It also means awaitRun's periodStartTime > 0 holds only once a new run
        // has finished.
        workManager.workDatabase.workSpecDao().setPeriodStartTime(screen.tracking().id, 0)
        Schedulers.schedule(workManager.configuration, workManager.workDatabase, workManager.schedulers)
        awaitRun()
    }

    private fun awaitRun() = AppHarness.waitUntil {
        // A run ends either by cancelling the work or by enqueueing it again with a fresh period
        // start.
        screen.tracking().let { it.state == WorkInfo.State.CANCELLED || it.state == WorkInfo.State.ENQUEUED && it.periodStartTime > 0 }
    }

    private fun vibration() = shadowOf(screen.app.getSystemService(Vibrator::class.java)).pattern

    @Test
    fun eachRunAddsTheCurrentPositionToTheEmergencyAndEmptiesTheQueue() {
        screen = SosScreen(48.8566, 2.3522)
        val guid = sos()
        // The user moves; LocationTrack stores the new fix when the location service reports in.
        shadowOf(screen.locationManager).apply {
            setLastKnownLocation(LocationManager.GPS_PROVIDER, screen.fix(48.2082, 16.3738))
            setProviderEnabled(LocationManager.GPS_PROVIDER, false)
            setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        }
        nextRun()

        val positions = screen.server.emergency(guid).positions
        // The first position is the fix the alert started with, and the second is the moved fix.
        assertEquals(listOf(48.8566 to 2.3522, 48.2082 to 16.3738), positions.map { it.lat to it.lon })
        assertTrue(positions.all { it.mobileGuid == guid && it.accuracy == 12 && it.timestamp != null })
        assertEquals(0L, screen.queuedPositions())
    }

    @Test
    fun unreachableServerKeepsPositionsQueuedVibratesOncePerStreakAndNextSuccessSendsAll() {
        screen = SosScreen()
        val guid = sos()
        screen.server.stop()
        nextRun()
        // Each failed run adds one queued position: 1 after the first failure, then 2.
        assertEquals(1L, screen.queuedPositions())
        assertArrayEquals(failureVibration, vibration())
        ShadowVibrator.reset()
        nextRun()
        assertEquals(2L, screen.queuedPositions())
        assertNull(vibration())

        screen.server.listen(screen.port)
        nextRun()
        // 4 is the position sent by the first run before the outage, plus the two queued ones,
        // plus this run's position.
        assertEquals(4, screen.server.emergency(guid).positions.size)
        assertEquals(0L, screen.queuedPositions())
        assertEquals(WorkInfo.State.ENQUEUED, screen.tracking().state)
        // A success ends the streak: the next failure vibrates again.
        screen.server.stop()
        nextRun()
        assertArrayEquals(failureVibration, vibration())
    }

    @Test
    fun closingTheEmergencyOnTheServerStopsTracking() {
        screen = SosScreen()
        val guid = sos()
        screen.server.closeEmergency(guid)
        nextRun()
        // Once the alert is closed, the next run cancels the work, clears the stored GUID and
        // empties the queue.
        assertEquals(WorkInfo.State.CANCELLED, screen.tracking().state)
        assertEquals("", screen.guid())
        assertEquals(0L, screen.queuedPositions())
    }
}
