/*
 * Downloads a JSON document as a background WorkManager job and, when its "version" field exceeds
 * the fixed value 418, posts an auto-cancelling notification whose title, text and tap target come
 * from the same object. Lock-screen visibility follows DataStore.showOnLockScreen. Every exception
 * is logged and answered with a retry until the attempt count passes 5, then with failure.
 */
package com.github.shadowsocks.work

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.content.getSystemService
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.google.gson.JsonStreamParser
import java.net.HttpURLConnection
import java.net.URL
import ssl.vpn.bypasser.R
import unnamed.Core
import unnamed.DataStore
import unnamed.printLog
import unnamed.useConnection

class UpdateCheck(context: Context, workerParams: WorkerParameters) : CoroutineWorker(context, workerParams) {
    override suspend fun doWork(): Result = try {
        with(URL("https://raw.githubusercontent.com/shadowsocksRb/shadowsocksRb-android/master/update.json")
                .openConnection() as HttpURLConnection) {
            val json = useConnection { inputStream.bufferedReader().readText() }
            // single() throws unless the text holds exactly one top-level JSON value, and a
            // missing field makes the lookups below throw; both cases end in the catch.
            val info = JsonStreamParser(json).asSequence().single().asJsonObject
            val incomingVersionCode = info["version"].asInt
            // Only a strictly greater version notifies: 419 posts, while 418 finishes with success
            // and no notification.
            if (incomingVersionCode > 418) {
                val notificationManager = Core.app.getSystemService<NotificationManager>()!!
                val intent = Intent(Intent.ACTION_VIEW).setData(Uri.parse(info["uri"].asString))
                val notification = NotificationCompat.Builder(Core.app, "update")
                        .setColor(ContextCompat.getColor(Core.app, R.color.material_primary_500))
                        .setContentIntent(PendingIntent.getActivity(Core.app, 0, intent, 0))
                        .setVisibility(if (DataStore.showOnLockScreen) NotificationCompat.VISIBILITY_PUBLIC
                        else NotificationCompat.VISIBILITY_PRIVATE)
                        .apply {
                            setSmallIcon(R.drawable.ic_service_active)
                            setCategory(NotificationCompat.CATEGORY_STATUS)
                            setContentTitle(info["title"].asString)
                            setContentText(info["text"].asString)
                            setAutoCancel(true)
                        }
                notificationManager.notify(62, notification.build())
            }
        }
        Result.success()
    } catch (e: Exception) {
        printLog(e)
        // runAttemptCount starts at 0, so counts 0 to 5 retry and the run with count 6 fails.
        if (runAttemptCount > 5) Result.failure() else Result.retry()
    }
}
