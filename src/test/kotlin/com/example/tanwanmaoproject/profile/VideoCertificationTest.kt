/*
 * Walks the video certification flow that starts from the settings screen. The centre's commit
 * opens a signing activity whose fragments follow one another (ID card photos, agreement, order
 * screenshots with an emergency phone, video), and the video step starts a recording activity.
 * Each fragment is fetched with page once it is resumed. Each upload waits for that fragment's STS
 * token LiveData before myUpFile is called with a file written into the cache directory. The other
 * tests start from a review result stored on the account, or from intent extras naming failed
 * steps, and check that only the failed step is shown again.
 */
package com.example.tanwanmaoproject.profile

import android.Manifest
import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Environment
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.example.tanwanmaoproject.R
import com.example.tanwanmaoproject.TestApp
import com.example.tanwanmaoproject.ui.fragment.my.SettingActivity
import com.example.tanwanmaoproject.ui.fragment.my.SigningOfAccountTransferAgreementActivity
import com.example.tanwanmaoproject.ui.fragment.my.VideoCertificationCenterActivity
import com.example.tanwanmaoproject.ui.fragment.my.VideoRecordingActivity
import com.example.tanwanmaoproject.ui.fragment.my.signingfgt.AuthenticationFragment
import com.example.tanwanmaoproject.ui.fragment.my.signingfgt.IdentityCardAuthenticationFragment
import com.example.tanwanmaoproject.ui.fragment.my.signingfgt.SignAnAgreementFragment
import com.example.tanwanmaoproject.ui.fragment.my.signingfgt.VideoAuthenticationFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Video certification from the settings: ID card photos, the agreement, the screenshots with an
 * emergency phone, then a video recorded with the (shadow) camera; the server then has it for review.
 */
@RunWith(RobolectricTestRunner::class)
class VideoCertificationTest {

    /**
     * Writes 2048 bytes, counting 0 to 255 over and over through the byte wrap, to a file in the
     * cache directory and returns its path; reusing a name overwrites that file.
     */
    private fun photo(name: String): String =
        File(RuntimeEnvironment.getApplication().cacheDir, name).apply { writeBytes(ByteArray(2048) { it.toByte() }) }.path

    /**
     * Reified so that filterIsInstance can filter by T. The lambda stores the first resumed
     * fragment of type T into found, so found is set only once waitFor has seen the condition
     * hold; reading it otherwise throws UninitializedPropertyAccessException.
     */
    private inline fun <reified T : Fragment> page(activity: SigningOfAccountTransferAgreementActivity): T {
        lateinit var found: T
        TestApp.waitFor { activity.supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.isResumed }?.also { found = it } != null }
        return found
    }

    /** Settings' video authentication row opens the certification centre. */
    private fun openCenter(): VideoCertificationCenterActivity {
        // The start may be recorded after a delay, so the wait peeks without consuming it;
        // nextStartedActivity then takes that intent to build the centre.
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        settings.mBinding.clVideoAuthentication.performClick()
        TestApp.waitFor { shadowOf(settings).peekNextStartedActivity() != null }
        return Robolectric.buildActivity(VideoCertificationCenterActivity::class.java,
            shadowOf(settings).nextStartedActivity).setup().get()
    }

    /**
     * Grants camera, audio and storage permissions and registers one front-facing camera under id
     * 1 before anything starts, so a front camera exists when the recording screen opens. The flow
     * ends with both recording and signing finishing and account.videoCheck set to 1.
     */
    @Test
    fun theWholeCertificationEndsSubmittedForReview() {
        val account = TestApp.loggedIn("13900009030")
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE)
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("sdcard")
        val front = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(front).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_FRONT)
        shadowOf(app.getSystemService(Context.CAMERA_SERVICE) as CameraManager).addCamera("1", front)

        val center = openCenter()
        TestApp.waitFor { center.mBinding.tvCommit.text.toString() == "申请视频认证" }
        center.mBinding.tvCommit.performClick()
        TestApp.waitFor { shadowOf(center).peekNextStartedActivity() != null }
        val signing = Robolectric.buildActivity(SigningOfAccountTransferAgreementActivity::class.java,
            shadowOf(center).nextStartedActivity).setup().get()

        // Each face area is clicked before its photo is passed to myUpFile. The STS token must
        // arrive before the first upload, and the first image's result must arrive before the
        // second upload starts. A selected commit button shows that both images are in.
        val idCard = page<IdentityCardAuthenticationFragment>(signing)
        idCard.mBinding.clAvatarFaceClick.performClick()
        TestApp.waitFor { idCard.mViewModel.postStsTokenSuccess.value != null }
        idCard.myUpFile(photo("front.jpg"))
        TestApp.waitFor { idCard.mViewModel.postCardImageSuccess.value != null }
        idCard.mBinding.clNationalEmblemFace.performClick()
        idCard.myUpFile(photo("back.jpg"))
        TestApp.waitFor { idCard.mBinding.tvCommit.isSelected }
        idCard.mBinding.tvCommit.performClick()

        val agreement = page<SignAnAgreementFragment>(signing)
        // Moves the main looper clock on 11 seconds, so anything the agreement page posted with a
        // delay has run before commit is tapped.
        ShadowLooper.idleMainLooper(11, TimeUnit.SECONDS)
        agreement.mBinding.tvCommit.performClick()

        // The screenshot page repeats the same two-upload pattern and also takes an emergency
        // phone before its commit.
        val screenshots = page<AuthenticationFragment>(signing)
        screenshots.mBinding.clAvatarFaceClick.performClick()
        TestApp.waitFor { screenshots.mViewModel.postStsTokenSuccess.value != null }
        screenshots.myUpFile(photo("order1.jpg"))
        TestApp.waitFor { screenshots.mViewModel.postCardImageSuccess.value != null }
        screenshots.mBinding.clNationalEmblemFace.performClick()
        screenshots.myUpFile(photo("order2.jpg"))
        TestApp.waitFor { screenshots.mBinding.tvCommit.isSelected }
        screenshots.mBinding.edPhone.setText("13900009031")
        screenshots.mBinding.tvCommit.performClick()

        page<VideoAuthenticationFragment>(signing).mBinding.tvCommit.performClick()
        val recording = Robolectric.buildActivity(VideoRecordingActivity::class.java,
            shadowOf(signing).nextStartedActivity).setup().get()
        // The recording screen must hold its STS token before the first tvStart tap. That tap
        // creates a file in the app's external Movies directory, and the second tap ends the
        // recording.
        TestApp.waitFor { recording.mViewModel.postStsTokenSuccess.value != null }
        recording.mBinding.tvStart.performClick()
        val movies = app.getExternalFilesDir(Environment.DIRECTORY_MOVIES)!!
        // single() below needs exactly one file there, so the test relies on one recording per
        // run.
        TestApp.waitFor { movies.listFiles()!!.isNotEmpty() }
        // What the camera would have written while recording.
        movies.listFiles()!!.single().writeBytes(ByteArray(64 * 1024) { (it % 251).toByte() })
        recording.mBinding.tvStart.performClick()

        // Both the recording and the signing activity finish once the video is submitted.
        TestApp.waitFor { recording.isFinishing && signing.isFinishing }
        assertEquals(1, account.videoCheck)
        // A new centre built with an empty failSteps list and an empty failure reason shows the
        // under-review label for this account.
        val again = Robolectric.buildActivity(VideoCertificationCenterActivity::class.java,
            android.content.Intent(app, VideoCertificationCenterActivity::class.java).putExtra("failSteps", "[]").putExtra("videoAuthFail", "")).setup().get()
        TestApp.waitFor { again.mBinding.tvCommit.text.toString() == "审核中" }
    }

    /**
     * reviewVideo stores a rejection reason together with the value 3 on the account. The centre
     * shows that reason in tvMsg2, and reopening signing lands directly on the video page with the
     * identity section gone.
     */
    @Test
    fun aRejectedCertificationShowsItsReasonAndRedoesOnlyTheFailedStep() {
        TestApp.loggedIn("13900009033").reviewVideo("视频中未露脸", 3)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO, Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("sdcard")
        val center = openCenter()
        TestApp.waitFor { center.mBinding.tvCommit.text.toString() == "认证失败，请重新认证" }
        assertEquals("视频中未露脸", center.mBinding.tvMsg2.text.toString())
        center.mBinding.tvCommit.performClick()
        TestApp.waitFor { shadowOf(center).peekNextStartedActivity() != null }
        val signing = Robolectric.buildActivity(SigningOfAccountTransferAgreementActivity::class.java,
            shadowOf(center).nextStartedActivity).setup().get()
        page<VideoAuthenticationFragment>(signing)
        assertEquals(View.GONE, signing.mBinding.llVerifyIdentity.visibility)
    }

    /**
     * Starting signing with videoState 3 and failSteps [2] opens the screenshot page directly.
     * Committing with no uploads must raise the missing-screenshots toast and leave the activity
     * running.
     */
    @Test
    fun aRedoneScreenshotStepIsNotPassedWithoutItsScreenshots() {
        TestApp.loggedIn("13900009032")
        val signing = Robolectric.buildActivity(SigningOfAccountTransferAgreementActivity::class.java,
            android.content.Intent(RuntimeEnvironment.getApplication(), SigningOfAccountTransferAgreementActivity::class.java)
                .putExtra("videoState", 3).putExtra("failSteps", "[2]")).setup().get()
        val screenshots = page<AuthenticationFragment>(signing)
        screenshots.mBinding.tvCommit.performClick()
        assertEquals("请上传外卖订单截图", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        assertTrue(!signing.isFinishing)
    }
}
