/*
 * Declares a custom javax.inject scope annotation for Dagger bindings.
 */
package com.selvimex.proteus.di.module

import javax.inject.Scope

@Scope
@Retention
annotation class ServiceScope
