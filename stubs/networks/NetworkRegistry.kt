// Stand-in for the mediation SDK's network registry networks.NetworkRegistry (not available here).
package networks

object NetworkRegistry {
    class NetworkAdapter(@JvmField var sdkVersion: String, @JvmField var adapterVersion: String) {
        fun getSDKVersion(): String = sdkVersion
        fun getAdapterVersion(): String = adapterVersion
    }

    class Network(@JvmField val adapter: NetworkAdapter) {
        fun getAdapter(create: Boolean): NetworkAdapter = adapter
    }

    @JvmField
    val networks = HashMap<Int, Network>()

    @JvmStatic
    fun find(id: Int): Network = networks.getOrPut(id) { Network(NetworkAdapter("1.0.0", "1.0.0.0")) }
}
