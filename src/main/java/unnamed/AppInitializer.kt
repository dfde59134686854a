/*
 * A singleton start-up hook that receives the Application instance.
 */
package unnamed

import android.app.Application

object AppInitializer {
    /**
     * Nothing that a later start-up step reads is set up here; App calls it first of all.
     */
    fun init(app: Application) {
    }
}
