package com.selvimex.proteus.ui.fragment.mainfragment.location_tracking

import android.content.Context
import androidx.lifecycle.viewModelScope
import androidx.work.CoroutineWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.selvimex.proteus.ProteusApplication
import com.selvimex.proteus.data.local.room.entities.TrackingPositionModel
import com.selvimex.proteus.data.preferences.SharedData
import com.selvimex.proteus.ui.fragment.mainfragment.MainViewModel
import com.selvimex.proteus.util.SessionManager
import com.selvimex.proteus.util.VibrationUtil
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.job
import kotlinx.coroutines.joinAll

/**
 * Periodic work of an active SOS alert: queues the session's last position in Room, sends the
 * queue to the server and ends the tracking once the server has closed the emergency.
 */
class LocationWorkManager @Inject constructor(appContext: Context, workerParams: WorkerParameters) :
    CoroutineWorker(appContext, workerParams) {

    @Inject
    lateinit var viewModel: MainViewModel

    @Inject
    lateinit var sharedData: SharedData

    override suspend fun doWork(): Result {
        (applicationContext as ProteusApplication).appComponent.workerComponent().create().inject(this)
        // Null once the alert has ended; positions are then queued with a null MobileGuid.
        val guid = sharedData.getGUID()

        viewModel.insert(currentPosition(guid))
        // The view model writes in its own scope; wait so the queue read below holds this position.
        awaitViewModel()
        // Each callback must answer exactly once: never leaves the run suspended, twice throws
        // IllegalStateException.
        val positions = suspendCoroutine<List<TrackingPositionModel>> { continuation ->
            viewModel.getSavedPositionFromDB { continuation.resume(it) }
        }
        val sent = suspendCoroutine<Boolean> { continuation ->
            viewModel.updateSosEmergencyTrackingPosition(positions) { continuation.resume(it) }
        }
        // On success the queue is emptied and the flag reset, so the next failure vibrates again.
        if (sent) {
            viewModel.deleteAll()
            sharedData.setFailedVibrationExecuted(false)
        } else if (!sharedData.loadFailedVibrationExecuted()) {
            // The queue stays for the next run; the phone vibrates once per failure streak.
            VibrationUtil.vibrateThreeTime(applicationContext)
            sharedData.setFailedVibrationExecuted(true)
        }

        val closed = suspendCoroutine<Boolean> { continuation ->
            viewModel.getStatusOfSosEmergency(guid) { continuation.resume(it) }
        }
        if (closed) {
            // The same end as MainFragment gives an alert, the banner aside.
            viewModel.deleteAll()
            sharedData.saveGUID(null)
        }
        // deleteAll must finish before the cancel, which can stop this very run.
        awaitViewModel()
        if (closed) WorkManager.getInstance(applicationContext).cancelUniqueWork(WORK_NAME)
        return Result.success()
    }

    /**
     * LocationTrack keeps the position as "lat,lng" and the accuracy as text in the session.
     */
    private fun currentPosition(guid: String?): TrackingPositionModel {
        val session = SessionManager(applicationContext)
        // A missing or unparsable part becomes null instead of failing the run; an accuracy of
        // "12.7" becomes 12.
        val position = session.sGPSPosition?.split(",")
        return TrackingPositionModel(
            MobileGuid = guid,
            PositionLat = position?.getOrNull(0)?.toDoubleOrNull(),
            PositionLon = position?.getOrNull(1)?.toDoubleOrNull(),
            PositionAccuracy = session.sGPSAccurancy?.toDoubleOrNull()?.toInt(),
            PositionTimestamp = session.sGPSPositionTime
        )
    }

    private suspend fun awaitViewModel() {
        // Joins only the jobs running at this moment; any started later are not waited for.
        viewModel.viewModelScope.coroutineContext.job.children.toList().joinAll()
    }

    companion object {
        /** The one unique periodic work that MainFragment starts and ends with an alert. */
        const val WORK_NAME = "location_tracking"
    }
}
