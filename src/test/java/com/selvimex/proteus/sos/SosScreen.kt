package com.selvimex.proteus.sos

import android.content.Context
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.location.Location
import android.location.LocationManager
import android.view.View
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.model.WorkSpec
import com.selvimex.proteus.AppHarness
import com.selvimex.proteus.R
import com.selvimex.proteus.ui.fragment.mainfragment.location_tracking.LocationWorkManager
import com.selvimex.proteus.util.SessionManager
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The main screen as a user with onboarding done reaches it: a fresh stubs/ server, a GPS fix at
 * [lat],[lng], the app started from MainActivity, WorkManager running work at once. [number] is
 * stored as validated unless [validated] is false.
 */
internal class SosScreen(
    lat: Double = 48.8566,
    lng: Double = 2.3522,
    number: String = "+4915112345678",
    validated: Boolean = true,
) {
    /**
     * Property order matters: the server runs before launch so the app's first requests reach it.
     */
    val app = RuntimeEnvironment.getApplication()
    val session = SessionManager(app)
    val locationManager: LocationManager = app.getSystemService(LocationManager::class.java)
    val server = AppHarness.startServer()
    val port = server.port()
    val controller = run {
        AppHarness.finishOnboarding(number)
        // Set after finishOnboarding(number), so this value is the one stored.
        session.isPhoneNumberValidated = validated
        // The fix is in place before launch, so the first position the app reads is lat,lng.
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(lat, lng))
        AppHarness.launch()
    }
    val activity get() = controller.get()
    val workManager: WorkManagerImpl = AppHarness.synchronousWorkManager(app)

    init {
        // Init blocks run after all property initialisers, so this waits on the launched activity.
        AppHarness.waitUntil { activity.navController.currentDestination?.id == R.id.mainFragment }
    }

    fun fix(lat: Double, lng: Double) = Location(LocationManager.GPS_PROVIDER).apply {
        latitude = lat
        longitude = lng
        accuracy = 12f
        // The fix is timed at creation, as fresh as the run itself.
        time = System.currentTimeMillis()
    }

    fun view(id: Int): View = activity.findViewById(id)

    fun click(id: Int) {
        view(id).performClick()
        // Lets work posted by the click run before the caller checks the result.
        AppHarness.waitUntil { true }
    }

    /** The GUID of the running alert, "" when none runs. */
    fun guid(): String = app.getSharedPreferences("SharedPreferences", Context.MODE_PRIVATE).getString("PROTEUS_GUID", "")!!

    /** The tracking work's spec; its periodStartTime is set when a run has finished. */
    fun tracking(): WorkSpec {
        // single() throws unless the work name has exactly one spec, so call this only once an
        // alert has started tracking.
        val id = workManager.workDatabase.workSpecDao().getWorkSpecIdAndStatesForName(LocationWorkManager.WORK_NAME).single().id
        return workManager.workDatabase.workSpecDao().getWorkSpec(id)!!
    }

    /** Positions waiting in the app's Room table to be sent (read once a run has made the table). */
    fun queuedPositions(): Long =
        SQLiteDatabase.openDatabase(app.getDatabasePath("fein_database").path, null, SQLiteDatabase.OPEN_READONLY)
            .use { DatabaseUtils.queryNumEntries(it, "TrackingPositionModel") }
}
