/*
 * Creates ViewModels from a Dagger-built map of ViewModel classes to their providers.
 */
package com.selvimex.proteus.util

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class ViewModelFactory @Inject constructor(private val viewModels: MutableMap<Class<out ViewModel>,Provider<ViewModel>>) : ViewModelProvider.Factory{

    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        // Tries an exact class match first. Otherwise it takes the first entry, in map iteration
        // order, whose key is a subclass of modelClass, so asking for a base class returns one of
        // its registered subclasses.
        var creator = viewModels[modelClass]
        if(creator == null){
            for ((key,value) in viewModels){
                if (modelClass.isAssignableFrom(key)){
                    creator = value
                    break
                }
            }
        }
        if(creator == null) throw IllegalArgumentException("Unknown model class: $modelClass")

        // Any exception from the provider surfaces as a RuntimeException that wraps the cause.
        try{
            return creator.get() as T
        }catch (e: Exception){
            throw RuntimeException(e)
        }
    }
}
