/*
 * Declares an activity that adds nothing to Android's Activity base class.
 */
package ssl.vpn.bypasser

import android.app.Activity

class MainActivity : Activity()
