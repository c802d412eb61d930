/*
 * Sets up what the publishing tests need and drives a seller's steps on Robolectric activities. A
 * test registers the game with game(), logs a seller in with newSeller(), and may create goods
 * through post() with saleBody() before opening screens. The form helpers addScreenshots, pickArea
 * and fillParameters each read the next activity the form started from its shadow, so each must
 * follow the tap that starts it. The object keeps two counters for the whole run, the pushed clock
 * and the last phone number, so every call gives a new seller and a later clock.
 */
package com.example.tanwanmaoproject.publish

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.example.tanwanmaoproject.R
import com.example.tanwanmaoproject.TestApp
import com.example.tanwanmaoproject.TestApp.click
import com.example.tanwanmaoproject.TestApp.waitFor
import com.example.tanwanmaoproject.ui.fragment.main.BasicParametersActivity
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.google.gson.Gson
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/** What the publishing tests share: a game on the backend and the steps a seller takes. */
object Publishing {
    /**
     * The same value is the map key and the id fields in game(), and the gameId in saleBody(), so
     * goods created through post() belong to the game that game() registers.
     */
    const val GAME_ID = "906"
    /**
     * Total time addScreenshots has pushed the clock so far; it only grows.
     */
    private var uptime = 0L
    /**
     * Last phone number handed out. newSeller pre-increments it, so the first seller is
     * 13900060001 and the next 13900060002, and no two sellers in one run share an account.
     */
    private var phones = 13900060000L

    /** A new seller, logged in: each test starts with no goods. */
    fun newSeller() = TestApp.loggedIn((++phones).toString())

    /** A game with two servers, a required input parameter and an optional choice. */
    fun game() {
        // Replaces any game stored under the id, so calling this in every test resets the servers
        // and parameters. The order of the parameters matters: fillParameters waits for exactly
        // two rows and types into the first one, the required number input.
        TestApp.backend.market.games[GAME_ID] = linkedMapOf(
            "id" to GAME_ID, "gameId" to GAME_ID, "gameName" to "王者荣耀", "gameIcon" to "",
            "srvs" to listOf(linkedMapOf("srvId" to 101, "srvName" to "微信1区"), linkedMapOf("srvId" to 102, "srvName" to "QQ1区")),
            "params" to listOf(
                linkedMapOf("cnName" to "英雄数量", "enName" to "heroNum", "inputType" to "number", "options" to listOf<String>(),
                    "placeHolder" to "请输入", "require" to true, "type" to "input"),
                linkedMapOf("cnName" to "段位", "enName" to "rank", "inputType" to "", "options" to listOf("青铜", "王者"),
                    "placeHolder" to "", "require" to false, "type" to "select")
            )
        )
    }

    /** Calls the backend as the app does, for setting up goods a test starts from. */
    fun post(name: String, token: String, body: Map<String, Any>): Map<*, *> {
        // The address is the backend's base URL plus cat/v1/, so name is only the last part of the
        // request path.
        val connection = URL(TestApp.backend.baseUrl() + "cat/v1/" + name).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Authorization", token)
        // Writing the body before the input stream is read is what sends the request. The token
        // goes unchanged into the Authorization header.
        connection.outputStream.use { it.write(Gson().toJson(body).toByteArray()) }
        // Gson reads the whole reply into a map, so numbers come back as doubles and nested
        // objects as maps. A reply that is not a JSON object makes this call fail.
        return Gson().fromJson(connection.inputStream.reader().readText(), Map::class.java)
    }

    /**
     * A complete sale for the registered game, with the first server (101) and the required
     * parameter filled in, so post() can create listed goods without going through the form. Only
     * the title changes between calls.
     */
    fun saleBody(title: String) = mapOf(
        "goodsTitle" to title, "goodsContent" to "全英雄", "gameId" to GAME_ID, "gameAreaId" to "101",
        "confs" to listOf(mapOf("cnName" to "英雄数量", "enName" to "heroNum", "value" to listOf("100"))),
        "gameAcc" to "acc", "gamePwd" to "pwd", "price" to "100", "imgs" to "http://img/1.jpg", "sincereSell" to "0",
        "connectMobile" to "13900060000", "connectQq" to "10001", "connectWx" to "wx1", "tradeStartTime" to "9:00", "tradeEndTime" to "22:00"
    )

    /** The goods titles the home list and the search show (home's requests), first page. */
    fun listed(request: String, token: String, keyWord: String = ""): List<Any?> =
        ((post(request, token, mapOf("current" to "1", "size" to "50", "keyWord" to keyWord))["result"] as Map<*, *>)["record"] as List<*>)
            .map { (it as Map<*, *>)["goodsTitle"] }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    /**
     * Takes the next intent the from activity started and fails, naming the class it found, if
     * that intent targets another class. It then builds and sets up the target with that intent,
     * so the intent's extras reach it. Each call uses up one started intent.
     */
    fun <T : Activity> started(from: Activity, cls: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity
        check(intent.component!!.className == cls.name) { "started ${intent.component!!.className}" }
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    fun type(activity: Activity, id: Int, text: String) = activity.findViewById<EditText>(id).setText(text)

    /** Two screenshots in the gallery, picked in the gallery the app opens. */
    fun addScreenshots(activity: Activity, list: RecyclerView) {
        // Measuring and laying out the list binds its first row. Without this,
        // findViewHolderForAdapterPosition(0) returns null.
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        // The gallery ignores a tap within its double-tap window of its last one (in an earlier test).
        uptime += 3_600_000
        // The shift adds up over calls: the first call moves the clock 1 h, the second 2 h more (3
        // h in all), so each tap lands far past the one before.
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(uptime))
        click(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.myHeaderBgAdd))
        // Writes two three-byte files, shot1.jpg and shot2.jpg, to the cache directory and wraps
        // each one as JPEG media whose realPath is that file.
        val media = ArrayList((1..2).map {
            val file = File(activity.cacheDir, "shot$it.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
            LocalMedia.generateLocalMedia(file.path, "image/jpeg").apply { realPath = file.path }
        })
        // The tap must have started the gallery. If it did not, this check fails before any result
        // is delivered.
        check(shadowOf(activity).nextStartedActivity.component!!.className.endsWith("PictureSelectorSupporterActivity"))
        // Passes the media to the result listener held in the selector's shared config, as a pick
        // in the gallery would. The listener is read after the tap, so it is the one that tap left
        // there.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(media)
    }

    /** Picks the first server the game's area picker offers. */
    fun pickArea(activity: Activity, areaRow: View) {
        click(areaRow)
        // The picker opens as a dialog after the tap. The wait lasts until the latest dialog is
        // that picker and is showing.
        waitFor { ShadowDialog.getLatestDialog() is OptionPicker && ShadowDialog.getLatestDialog().isShowing }
        // Confirms without scrolling, so the picker's initial entry is the one chosen.
        click((ShadowDialog.getLatestDialog() as OptionPicker).okView)
    }

    /** Fills the required parameter (unless already filled) and saves back to the publish form. */
    fun fillParameters(form: Activity, paramsRow: View, heroNum: String?) {
        click(paramsRow)
        // The tap must start the parameters screen. started() checks this and runs that screen
        // with the form's intent.
        val params = started(form, BasicParametersActivity::class.java)
        val list = params.findViewById<RecyclerView>(R.id.myRecyclerView)
        // The two rows match the two parameters game() registers, so seeing both means the list
        // has loaded.
        waitFor { (list.adapter?.itemCount ?: 0) == 2 }
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        // When heroNum is null the first row's text is left as it is, for a form that already
        // holds a value.
        heroNum?.let { list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<EditText>(R.id.edCnName).setText(it) }
        click(params.findViewById(R.id.tvCommit))
        val result = shadowOf(params)
        // Hands the parameters screen's result code and intent back to the form, through the
        // request the form started for a result, as returning from that screen would.
        shadowOf(form).receiveResult(shadowOf(form).nextStartedActivityForResult.intent, result.resultCode, result.resultIntent)
    }

    /** Location granted and GPS on, as the next step of a sale asks. */
    fun locationOn(context: Context) {
        // Grants both location permissions to the application and turns on the GPS provider in the
        // context's location manager. Nothing here takes them back.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(context.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }

    /** The popup laid last over the activity, where its own views are looked up. */
    fun popup(activity: Activity): android.view.ViewGroup {
        val content = activity.findViewById<android.view.ViewGroup>(android.R.id.content)
        // The last child of the content frame is the view added most recently. The cast fails if
        // that view is not a view group.
        return content.getChildAt(content.childCount - 1) as android.view.ViewGroup
    }

    /**
     * Uses up the next started intent and returns null if none is queued.
     */
    fun intentOf(activity: Activity): Intent = shadowOf(activity).nextStartedActivity
}
