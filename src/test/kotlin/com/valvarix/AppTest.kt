package com.valvarix

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.provider.FirebaseInitProvider
import com.valvarix.preferences.PrefManager
import com.valvarix.stub.StubBackend
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/**
 * The host's part of a run: the stub backend started and the app pointed at it, the device's
 * ANDROID_ID, and the start-up step Android does before the first activity (creating the
 * manifest's providers, here Firebase's init provider), which Robolectric skips.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
abstract class AppTest {
    lateinit var stub: StubBackend
    val context get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Before
    fun startHost() {
        stub = StubBackend().start()
        System.setProperty("valvarix.api.url", stub.url)
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, DEVICE)
        if (FirebaseApp.getApps(context).isEmpty()) {
            Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.valvarix.firebaseinitprovider")
        }
    }

    @After
    fun stopHost() = stub.stop()

    /** A registered customer in the stub, activated on this device with access code A1b2C3. */
    fun customer(): StubBackend.Customer {
        val c = StubBackend.Customer("Siti Aminah", "3201010101900001", "1990-03-05", "Bogor", "Jl. Desa 1",
            "siti@example.org", "081234567890", "1000000001")
        c.kode_akses = "A1b2C3"
        c.id_android = DEVICE
        stub.customers += c
        return c
    }

    /** A top-up of [nik] in the stub, already at [status]. */
    fun topUp(nik: String, status: Int, nominal: Int = 100000) = StubBackend.TopUp(stub.topUps.size + 1, nik, nominal, 2,
        "TU%06d".format(stub.topUps.size + 1), "2026-12-01 10:00:00").also { it.status = status; stub.topUps += it }

    /** The session that the splash's device check stores for an activated device. */
    fun signIn(): StubBackend.Customer {
        val c = customer()
        launchApp()
        idleUntil { PrefManager(context).cek_key("nama") }
        return c
    }

    /** The launcher activity of the manifest, started as the launcher starts it. */
    fun launchApp(): Activity {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
        val component = context.packageManager.queryIntentActivities(intent, 0).single().activityInfo.name
        return start(intent.setClassName(context, component))
    }

    fun start(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    fun open(cls: Class<out Activity>, intent: Intent = Intent()) = start(intent.setClassName(context, cls.name))

    /** The activity that [from] started last, now started itself. */
    fun next(from: Activity): Activity = start(shadowOf(from).nextStartedActivity!!)

    /** Runs the main looper until [done] holds, while the stub answers on its own threads. */
    fun idleUntil(done: () -> Boolean) {
        repeat(1500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("condition not reached")
    }

    fun idleFor(millis: Long) = ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS)

    fun click(view: View) {
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun dialog(): Dialog? = ShadowDialog.getLatestDialog()
    fun dialogText(): String? = dialog()?.takeIf { it.isShowing }?.findViewById<TextView>(android.R.id.message)?.text?.toString()
    fun toast(): String? = ShadowToast.getTextOfLatestToast()
    fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** A PNG of the activity's screen under target/screens. */
    fun snapshot(activity: Activity, name: String): File {
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screens/$name.png").apply { parentFile.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    companion object {
        const val DEVICE = "a1b2c3d4e5f60718"
    }
}
