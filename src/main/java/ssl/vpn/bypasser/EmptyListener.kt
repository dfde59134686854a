/*
 * Gives MobileAds.initialize a completion listener that ignores the reported initialization
 * status.
 */
package ssl.vpn.bypasser

import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

object EmptyListener: OnInitializationCompleteListener {

    override fun onInitializationComplete(status: InitializationStatus) {

    }

}
