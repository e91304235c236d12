/*
 * Sets up process-wide state at startup: it stores itself in a companion field, registers for
 * activity callbacks and process lifecycle events, loads country codes and opens the greenDAO
 * database into a shared session. Activity callbacks record the most recently created or started
 * activity in currentActivity, which the lazily built Dagger component reads. Process ON_START and
 * ON_STOP events set the companion flags appInForeground and appInBackground. The companion fields
 * are static state shared across the app, and instance and daoSession throw if read before
 * onCreate assigns them.
 */
package com.selvimex.proteus

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.selvimex.proteus.data.local.db.DaoMaster
import com.selvimex.proteus.data.local.db.DaoSession
import com.selvimex.proteus.data.local.db.DevOpenHelper
import com.selvimex.proteus.di.ApplicationComponent
import com.selvimex.proteus.di.DaggerApplicationComponent
import com.selvimex.proteus.util.CountryCodeHelper
import org.greenrobot.greendao.database.Database

class ProteusApplication : Application(), Application.ActivityLifecycleCallbacks,
    LifecycleObserver {

    var clickCounter = 0

    //region Dependencies Init
    val appComponent: ApplicationComponent by lazy {
        // Built on first access with whichever activity is current at that moment; the !! throws
        // if no activity has been created or started yet, because currentActivity stays null until
        // then.
        DaggerApplicationComponent.factory().create(applicationContext, currentActivity!!)
    }
    //endregion

    override fun onCreate() {
        super.onCreate()
        // Assigned before the remaining setup so code reached from the following calls can already
        // use ProteusApplication.instance.
        instance = this
        registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        CountryCodeHelper.loadCountryCodeWithName()
        initDatabase()
    }

    private fun initDatabase() {
        val helper = DevOpenHelper(this, "proteus-db")
        val db: Database = helper.writableDb
        daoSession = DaoMaster(db).newSession()
    }

    //region ActivityLifecycleCallbacks
    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
    }
    //endregion

    companion object {
        var appInBackground = false
        var appInForeground = false
        var currentActivity: Activity? = null
        lateinit var instance: ProteusApplication
        lateinit var daoSession: DaoSession
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppBackgrounded() {
        appInBackground = true
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppForegrounded() {
        appInForeground = true
    }
}
