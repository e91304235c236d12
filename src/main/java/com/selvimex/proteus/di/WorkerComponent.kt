/*
 * Declares the Dagger subcomponent that injects fields into LocationWorkManager from the parent
 * application graph's bindings.
 */
package com.selvimex.proteus.di

import com.selvimex.proteus.ui.fragment.mainfragment.location_tracking.LocationWorkManager
import dagger.Subcomponent

@Subcomponent
interface WorkerComponent {

    fun inject(worker: LocationWorkManager)

    @Subcomponent.Factory
    interface Factory {
        fun create(): WorkerComponent
    }
}
