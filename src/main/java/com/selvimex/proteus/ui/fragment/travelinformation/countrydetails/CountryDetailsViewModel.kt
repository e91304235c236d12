/*
 * A ViewModel with an injectable constructor that holds no data or logic.
 */
package com.selvimex.proteus.ui.fragment.travelinformation.countrydetails

import androidx.lifecycle.ViewModel

import javax.inject.Inject

class CountryDetailsViewModel @Inject constructor() : ViewModel() {
}
