/*
 * Holds a mutable name and address, both null by default; data-class equality and hashing compare
 * both fields.
 */
package xxx.data

data class DeviceRecord(var name: String? = null, var address: String? = null) : BaseBean()
