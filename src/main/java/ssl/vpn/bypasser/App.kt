/*
 * Prepares the process when the application starts. It publishes the application context and an
 * API service through the companion, wires up Core and a manually configured WorkManager, and
 * schedules a daily update check on unmetered networks. It then handles settings-dependent
 * features, bundled ACL files, WebView, ads and the HTTP client, in that order. Core.app is
 * assigned before the steps that read Core, and WorkManager.initialize must run before getInstance
 * enqueues work. Configuration changes are passed on to Core.refreshConfiguration.
 */
package ssl.vpn.bypasser

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.UserManager
import android.provider.Settings
import android.util.Log
import android.webkit.WebView
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.getSystemService
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.Configuration as WorkConfiguration
import com.github.shadowsocks.work.UpdateCheck
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Arrays
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import unnamed.ApiCallAdapterFactory
import unnamed.ApiClient
import unnamed.ApiInterceptor
import unnamed.ApiService
import unnamed.AppInitializer
import unnamed.BaseApplication
import unnamed.BootReceiver
import unnamed.Core
import unnamed.DataStore
import unnamed.FastOpen
import unnamed.RequestInterceptor
import unnamed.printLog

class App : BaseApplication() {
    /**
     * context is set at the start of onCreate, so reading it earlier throws; api stays null until
     * onCreate ends.
     */
    companion object {
        @SuppressLint("StaticFieldLeak")
        lateinit var context: Context
        var api: ApiService? = null
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        Core.refreshConfiguration()
    }
    override fun onCreate() {
        super.onCreate()
        context = applicationContext
        AppInitializer.init(this)
        Core.app = this
        Core.configureIntent = {
            PendingIntent.getActivity(it, 0, Intent(it, MainActivity::class.java), 0)
        }
        // moveDatabaseFrom exists only from API 24, hence the guard; it moves config.db from this
        // context's storage into Core.deviceContext's.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Core.deviceContext.moveDatabaseFrom(this, "config.db")
        System.setProperty("kotlinx.coroutines.debug", "on")
        // Each runnable is launched as its own coroutine on GlobalScope, so WorkManager tasks run
        // off the main thread with no ordering between them.
        WorkManager.initialize(Core.deviceContext, WorkConfiguration.Builder().apply {
            setExecutor { GlobalScope.launch { it.run() } }
            setTaskExecutor { GlobalScope.launch { it.run() } }
        }.build())

        //检查更新
        val updates = PeriodicWorkRequestBuilder<UpdateCheck>(
                1, TimeUnit.DAYS).setConstraints(Constraints.Builder()
                .setRequiredNetworkType(NetworkType.UNMETERED)
                .setRequiresCharging(false)
                .build()).build()

        // KEEP leaves an already scheduled "UpdateCheck" in place, so restarts do not reset its
        // one-day period.
        WorkManager.getInstance(Core.deviceContext).enqueueUniquePeriodicWork(
                "UpdateCheck", ExistingPeriodicWorkPolicy.KEEP, updates)

        // Runs only on API 24+ with noKeyguard set and the user unlocked; a null UserManager
        // counts as locked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && DataStore.noKeyguard) {
            if (getSystemService<UserManager>()?.isUserUnlocked == true) BootReceiver.enable()
        }

        if (DataStore.fastOpen && !FastOpen.isEnabled) runBlocking { FastOpen.enable() }

        //copy acl assets
        if ((DataStore.publicStore.getLongValue("assetUpdateTime") ?: -1L) != Core.packageInfo.lastUpdateTime) {
            // Reached when the stored assetUpdateTime (-1 if absent, as on a fresh install)
            // differs from lastUpdateTime; each assets/acl file overwrites its namesake in
            // noBackupFilesDir.
            try {
                for (file in assets.list("acl")!!) {
                    assets.open("acl/" + file).use { input ->
                        FileOutputStream(File(Core.deviceContext.noBackupFilesDir, file))
                            .use { input.copyTo(it) }
                    }
                }
            } catch (e: IOException) {
                printLog(e)
            }

            // Saved even after an IOException, so a failed copy waits for the next package update.
            DataStore.publicStore.putLong("assetUpdateTime", Core.packageInfo.lastUpdateTime)
        }

        Core.refreshConfiguration()
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        // From API 28, processes cannot share a WebView data directory, so any process not named
        // packageName gets its own suffix; a missing entry makes processName!! throw into the
        // catch.
        if (Build.VERSION.SDK_INT >= 28) {
            try {
                val processName = (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
                    .runningAppProcesses.firstOrNull { it.pid == android.os.Process.myPid() }?.processName
                if (packageName != processName) {
                    WebView.setDataDirectorySuffix(processName!!)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        val androidId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        var deviceId = ""
        try {
            val md5 = MessageDigest.getInstance("MD5")
            md5.update(androidId.toByteArray(Charsets.UTF_8))
            val digest = md5.digest()
            val sb = StringBuffer()
            for (byte in digest) {
                // Masking with 0xff maps the signed byte to 0..255, and the loop pads to two
                // digits: 5 gives "05", -1 gives "ff".
                var hex = Integer.toHexString(byte.toInt() and 0xff)
                while (hex.length < 2) {
                    hex = "0$hex"
                }
                sb.append(hex)
            }
            deviceId = sb.toString()
        } catch (e: NoSuchAlgorithmException) {
        }
        // The upper-cased MD5 hex of ANDROID_ID becomes the single AdMob test device ID.
        deviceId = deviceId.toUpperCase()
        Log.e("deviceId", deviceId)
        val testDeviceIds = Arrays.asList(deviceId)
        val configuration = RequestConfiguration.Builder()
            .setTestDeviceIds(testDeviceIds)
            .build()
        MobileAds.setRequestConfiguration(configuration)
        MobileAds.initialize(this, EmptyListener)

        val interceptor = ApiInterceptor()
        interceptor.a = 1
        // The client is built only while ApiClient.retrofit is null, with 60-second timeouts, no
        // connection retry and RequestInterceptor ahead of interceptor; api is recreated from it
        // on each onCreate.
        if (ApiClient.retrofit == null) {
            val client = OkHttpClient().newBuilder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .retryOnConnectionFailure(false)
                .dispatcher(ApiClient.dispatcher)
                .addInterceptor(RequestInterceptor)
                .addInterceptor(interceptor)
                .build()
            ApiClient.retrofit = Retrofit.Builder()
                .baseUrl("https://service.example/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(ApiCallAdapterFactory(false))
                .build()
        }
        api = ApiClient.retrofit!!.create(ApiService::class.java)

    }
}
