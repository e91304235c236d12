/*
 * Declares a Dagger qualifier annotation for distinguishing bindings of the same type.
 */
package com.selvimex.proteus.di

import javax.inject.Qualifier

@Qualifier
@Retention
annotation class ForApplication
