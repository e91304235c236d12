/*
 * Registers the two subcomponents as children of the component that installs this module.
 */
package com.selvimex.proteus.di

import dagger.Module

@Module(
    subcomponents = [
        ProteusComponent::class,
        WorkerComponent::class
    ]
)
class AppSubComponents
