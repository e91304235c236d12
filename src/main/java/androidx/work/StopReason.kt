/*
 * Wraps an Int as a typed stop reason, with a few fixed values named in the companion.
 */
package androidx.work

@JvmInline
value class StopReason(val value: Int) {
    companion object {
        val Undefined = StopReason(0)
        val ConstraintBatteryNotLow = StopReason(5)
        val ConstraintCharging = StopReason(6)
        val ConstraintConnectivity = StopReason(7)
        val ConstraintStorageNotLow = StopReason(9)
    }
}
