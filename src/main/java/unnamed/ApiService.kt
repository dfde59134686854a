package unnamed

/** The app's Retrofit API; no call is made through it yet. */
interface ApiService
