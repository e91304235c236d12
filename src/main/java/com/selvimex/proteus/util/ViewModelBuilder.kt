/*
 * Dagger module that supplies ViewModelFactory wherever a ViewModelProvider.Factory is injected.
 */
package com.selvimex.proteus.util

import androidx.lifecycle.ViewModelProvider

import dagger.Binds
import dagger.Module

@Module
internal abstract class ViewModelBuilder{

    @Binds
    internal abstract fun bindViewModelFactory(factory: ViewModelFactory) : ViewModelProvider.Factory

}
