package unnamed

import android.app.Application

/**
 * App's base: the application class that the host creates from the manifest.
 */
open class BaseApplication : Application()
