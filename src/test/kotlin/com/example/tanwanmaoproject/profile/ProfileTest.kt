/*
 * Checks the personal data screen against the account in TestApp.backend. It covers changing the
 * nickname, refusing an empty one, showing the receiving account and store introduction as set,
 * and the real-name check with valid and invalid ID numbers. Each edit goes through a popup laid
 * over the screen or through a separate activity. Results are read both on screen and on the
 * Account object, and the real-name test also reads the user info cached by MySPUtils.
 */
package com.example.tanwanmaoproject.profile

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.example.tanwanmaoproject.R
import com.example.tanwanmaoproject.TestApp
import com.example.tanwanmaoproject.ui.fragment.my.BriefIntroductionActivity
import com.example.tanwanmaoproject.ui.fragment.my.PersonalDataActivity
import com.example.tanwanmaoproject.ui.fragment.my.RealNameAuthenticationActivity
import com.tencent.qcloud.tuicore.util.MySPUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The profile: nickname, store introduction and the real-name check. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    private fun profile(): PersonalDataActivity {
        val screen = Robolectric.buildActivity(PersonalDataActivity::class.java).setup().get()
        // The nickname arrives asynchronously; an empty text means the profile hasn't loaded yet.
        TestApp.waitFor { screen.mBinding.tvNickName.text.isNotEmpty() }
        return screen
    }

    /** The popup shown last, laid over the activity's content. */
    private fun popup(activity: Activity): View =
        activity.findViewById<ViewGroup>(android.R.id.content).let { it.getChildAt(it.childCount - 1) }

    @Test
    fun changingTheNicknameShowsItInTheProfile() {
        val account = TestApp.loggedIn("13900009001")
        val screen = profile()
        screen.mBinding.clNickName.performClick()
        val nickname = popup(screen)
        nickname.findViewById<EditText>(R.id.edNickName).setText("猫大侠")
        nickname.findViewById<View>(R.id.tvCenter).performClick()

        TestApp.waitFor { screen.mBinding.tvNickName.text.toString() == "猫大侠" }
        // The account object in TestApp.backend now carries the new nickname.
        assertEquals("猫大侠", account.nickName)
        assertEquals("修改昵称成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun anEmptyNicknameIsRefusedBeforeAnyRequest() {
        val account = TestApp.loggedIn("13900009002")
        val screen = profile()
        screen.mBinding.clNickName.performClick()
        val nickname = popup(screen)
        nickname.findViewById<View>(R.id.tvCenter).performClick()

        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast())
        // The popup is still attached, so it stayed open after the refusal.
        assertNotNull(nickname.parent)
        // The nickname keeps its initial value, "用户" followed by the account's uid.
        assertEquals("用户" + account.uid, account.nickName)
    }

    @Test
    fun aBoundReceivingAccountShowsAsSet() {
        val account = TestApp.loggedIn("13900009006")
        // The controller is kept so the same activity can be paused and resumed later.
        val controller = Robolectric.buildActivity(PersonalDataActivity::class.java).setup()
        TestApp.waitFor { controller.get().mBinding.tvCollectionAccount.text.toString() == "未设置" }
        // Set straight on the account, as if bound elsewhere.
        account.recvAccName = "张三"
        account.recvAccNo = "zhangsan@example.com"
        // Pausing and resuming makes the screen read the account again, which picks up the values
        // set above.
        controller.pause().resume()
        TestApp.waitFor { controller.get().mBinding.tvCollectionAccount.text.toString() == "已设置" }
    }

    @Test
    fun theStoreIntroductionIsSavedAndShownAsSet() {
        val account = TestApp.loggedIn("13900009003")
        val intro = Robolectric.buildActivity(BriefIntroductionActivity::class.java,
            android.content.Intent(RuntimeEnvironment.getApplication(), BriefIntroductionActivity::class.java)
                .putExtra("actTYpe", "1").putExtra("stContext", "")).setup().get()
        intro.mBinding.edContext.setText("诚信经营，秒发货")
        // The title bar's right button saves, and the screen finishes after the save.
        intro.mBinding.myTitleBar.tvTitleRight.performClick()
        TestApp.waitFor { intro.isFinishing }
        assertEquals("诚信经营，秒发货", account.storeIntrod)

        // A freshly opened profile shows the introduction as set.
        assertEquals("已设置", profile().mBinding.tvStoreIntroduction.text.toString())
    }

    @Test
    fun realNameCheckWithAValidIdVerifiesAndShowsTheMaskedId() {
        val account = TestApp.loggedIn("13900009004")
        val screen = profile()
        assertEquals("未设置", screen.mBinding.tvRealNameAuthentication.text.toString())
        screen.mBinding.clRealNameAuthentication.performClick()
        val form = popup(screen)
        form.findViewById<EditText>(R.id.edRealName).setText("张三丰")
        form.findViewById<EditText>(R.id.edIDNumber).setText("11010519491231002X")
        form.findViewById<View>(R.id.tvCommit).performClick()

        TestApp.waitFor { screen.mBinding.tvRealNameAuthentication.text.toString() == "已认证" }
        assertEquals(1, account.realCheck)
        // The locally cached user info is updated too, not only the account.
        assertEquals(1, MySPUtils.getInstance().myUserInfo.realState)

        // Once verified, the same row starts RealNameAuthenticationActivity instead of showing the
        // form popup.
        screen.mBinding.clRealNameAuthentication.performClick()
        val detail = Robolectric.buildActivity(RealNameAuthenticationActivity::class.java,
            shadowOf(screen).nextStartedActivity).setup().get()
        // Only the first character of the name is kept, followed by a single asterisk.
        assertEquals("张*", detail.mBinding.tvRealName.text.toString())
        // The first 6 and last 4 characters stay and the 8 between are masked: 6 + 8 + 4 = 18
        // characters.
        assertEquals("110105********002X", detail.mBinding.tviDNumber.text.toString())
    }

    @Test
    fun anIdNumberWithAWrongCheckDigitOrDateIsRefused() {
        val account = TestApp.loggedIn("13900009005")
        val screen = profile()
        // The first number differs from the accepted one only in its last character, the second
        // puts 13 where the month goes, and the third is one character short.
        for (id in listOf("110105194912310021", "110105194913310021", "11010519491231002")) {
            screen.mBinding.clRealNameAuthentication.performClick()
            val form = popup(screen)
            form.findViewById<EditText>(R.id.edRealName).setText("张三丰")
            form.findViewById<EditText>(R.id.edIDNumber).setText(id)
            form.findViewById<View>(R.id.tvCommit).performClick()
            TestApp.waitFor { ShadowToast.getTextOfLatestToast() == "身份证号码格式错误" }
            // Clearing the toasts makes the next pass wait for its own toast instead of matching
            // the previous one.
            ShadowToast.reset()
        }
        // None of the three numbers left the account verified.
        assertEquals(0, account.realCheck)
        assertEquals("未设置", screen.mBinding.tvRealNameAuthentication.text.toString())
    }
}
