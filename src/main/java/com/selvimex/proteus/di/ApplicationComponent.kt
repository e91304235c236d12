/*
 * Defines the root singleton Dagger graph, combining network, ViewModel, preference, Gson and Room
 * modules and parenting both subcomponents through AppSubComponents. It is built once through
 * Factory, after which callers ask it for the subcomponent factories.
 */
package com.selvimex.proteus.di

import android.app.Activity
import android.content.Context
import com.selvimex.proteus.data.remote.NetworkModule
import com.selvimex.proteus.di.module.GsonModule
import com.selvimex.proteus.di.module.PrefsModule
import com.selvimex.proteus.di.module.ProteusRoomModule
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton

@Component(
    modules = [
        AppSubComponents::class,
        NetworkModule::class,
        ViewModelModule::class,
        PrefsModule::class,
        GsonModule::class,
        ProteusRoomModule::class
    ]
)
@Singleton
interface ApplicationComponent {
    fun proteusComponent(): ProteusComponent.Factory

    @Component.Factory
    interface Factory {
        /**
         * Both arguments become bindings; the Context satisfies the Context parameters of
         * PrefsModule and ProteusRoomModule.
         */
        fun create(
            @BindsInstance context: Context,
            @BindsInstance currentActivity: Activity
        ): ApplicationComponent
    }

    fun workerComponent(): WorkerComponent.Factory
}
