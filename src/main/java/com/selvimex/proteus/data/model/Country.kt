package com.selvimex.proteus.data.model

data class Country (
    var code: String? = null,
    var name : String? = null,
    var emergencyList: MutableList<EmergencyItem>? = null
) {
    // adds the item only when the list exists
    fun addEmergencyItem(emergencyItem: EmergencyItem) {
        // When emergencyList is null the item is silently dropped; callers must set a list first.
        emergencyList?.let {
            it.add(emergencyItem)
        }
    }
}
