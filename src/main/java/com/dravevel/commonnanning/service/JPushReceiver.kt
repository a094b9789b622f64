/*
 * Handles JPush broadcasts by their action string. Registration, custom messages and unknown
 * actions are only logged, and a received notification has its fields logged. A tapped
 * notification has its extra JSON parsed and opens either the login screen or the message detail
 * screen, depending on the stored id.
 */
package com.dravevel.commonnanning.service

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log

import com.dravevel.commonnanning.ui.main.MessageDetailActivity
import com.dravevel.commonnanning.ui.mine.LoginActivity
import com.example.tomasyb.baselib.util.SPUtils
import com.orhanobut.logger.Logger

import org.json.JSONObject

/**
 * 功能注释：极光推送消息接收
 */
class JPushReceiver : BroadcastReceiver() {
    /**
     * Kept on the receiver instance and fetched only on the first broadcast that finds it null.
     */
    private var nm: NotificationManager? = null
    private val TAG = "JPushReceiver"

    override fun onReceive(context: Context, intent: Intent) {
        if (null == nm) {
            nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        }
        val extras = intent.extras
        // Each branch matches one JPush action literal; only the two notification branches use the
        // extras.
        if ("cn.jpush.android.intent.REGISTRATION" == intent.action) {
            Log.d(TAG, "JPush 用户注册成功")
        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED" == intent.action) {
            Log.d(TAG, "接受到推送下来的自定义消息")
        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED" == intent.action) {
            Log.d(TAG, "接受到推送下来的通知")
            receivingNotification(context, extras!!)
        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED" == intent.action) {
            Log.d(TAG, "用户点击打开了通知")
            openNotification(context, extras!!)
        } else {
            Log.d(TAG, "Unhandled intent - " + intent.action!!)
        }
    }

    /**
     * Reads the title, alert text and extra payload from the bundle and only logs them; nothing is
     * shown or stored.
     */
    private fun receivingNotification(context: Context, bundle: Bundle) {
        val title = bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE")!!
        Log.d(TAG, " title : $title")
        val message = bundle.getString("cn.jpush.android.ALERT")!!
        Log.d(TAG, "message : $message")
        val extras = bundle.getString("cn.jpush.android.EXTRA")!!
        Log.d(TAG, "extras : $extras")
    }

    private fun openNotification(context: Context, bundle: Bundle) {
        val strExtra: String
        // If the extra string does not parse as a JSON object, the tap is logged and dropped; a
        // missing "message" key gives "" through optString.
        val extrasJson = bundle.getString("cn.jpush.android.EXTRA")
        try {
            val json = JSONObject(extrasJson)
            strExtra = json.optString("message")
        } catch (ex: Exception) {
            Logger.w(TAG, "Unexpected: extras is not a valid json", ex)
            return
        }

        val id = SPUtils.getInstance().getString("id")
        // An empty stored id is read as logged out, so the tap opens LoginActivity instead.
        if (id == "") {
            val intent = Intent(context, LoginActivity::class.java)
            // A new task is needed because the activity is started from a receiver context.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        } else {
            val intent = Intent(context, MessageDetailActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // The message field holds the message id, e.g. "42" gives 42; a missing ("") or
            // non-numeric field ignores the tap.
            intent.putExtra("id",strExtra.toIntOrNull() ?: return)
            context.startActivity(intent)

        }

    }
}
