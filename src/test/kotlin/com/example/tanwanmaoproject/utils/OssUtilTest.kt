package com.example.tanwanmaoproject.utils

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.example.tanwanmaoproject.TestApp
import com.example.tanwanmaoproject.bean.StsTokenBean
import com.example.tanwanmaoproject.ui.viewmodel.MyViewModel
import com.example.tanwanmaoproject.utils.oss.OssAddBean
import com.example.tanwanmaoproject.utils.oss.OssUtil
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.net.URL

/** Uploading files (publish screens, profile, authentication) with the STS token the backend hands out. */
@RunWith(RobolectricTestRunner::class)
class OssUtilTest {

    private class Result : OssUtil.OSSUploadHelperCallback {
        var paths: List<String>? = null
        var failure: Exception? = null
        override fun onSuccess(allPath: List<String>) { paths = allPath }
        override fun onSuccess(allPathMap: Map<String, String>) {}
        override fun onSuccessben(allossbean: List<OssAddBean>) {}
        override fun onFailure(clientException: ClientException?, serviceException: ServiceException?) {
            failure = clientException ?: serviceException
        }
        override fun onProgres(progress: Int) {}
    }

    private fun token(): StsTokenBean {
        val vm = MyViewModel()
        vm.postStsToken()
        TestApp.waitFor { vm.postStsTokenSuccess.value != null || vm.postStsTokenFail.value != null }
        return vm.postStsTokenSuccess.value!!
    }

    private fun file(name: String, text: String) =
        File(RuntimeEnvironment.getApplication().cacheDir, name).apply { writeText(text) }

    private fun upload(token: StsTokenBean, vararg files: File): Result {
        val ossUtil = OssUtil(
            RuntimeEnvironment.getApplication(), "app/user/", token.SecurityToken,
            token.AccessKeyId, token.AccessKeySecret, token.EndPoint, token.BucketName
        )
        ossUtil.OSSStas()
        val result = Result()
        ossUtil.uploadMultipart(files.map { it.path }, result)
        TestApp.waitFor(15000) { result.paths != null || result.failure != null }
        return result
    }

    @Test
    fun uploadedFilesAreStoredAndTheirAddressesComeBackInOrder() {
        TestApp.loggedIn("13800007701")
        val result = upload(token(), file("a.png", "first image"), file("b.jpg", "second image"))

        assertNull(result.failure)
        val paths = result.paths!!
        assertEquals(2, paths.size)
        assertTrue(paths[0].contains("/app/user/") && paths[0].endsWith(".png"))
        assertArrayEquals("first image".toByteArray(), URL(paths[0]).readBytes())
        assertArrayEquals("second image".toByteArray(), URL(paths[1]).readBytes())
    }

    @Test
    fun credentialsTheBackendNeverIssuedAreRefusedAndTokensNeedALogin() {
        TestApp.loggedIn("13800007702")
        val issued = token()
        issued.AccessKeySecret = "forged"
        val result = upload(issued, file("c.png", "x"))
        assertEquals(403, (result.failure as ServiceException).statusCode)

        TestApp.freshInstall()
        val vm = MyViewModel()
        vm.postStsToken()
        TestApp.waitFor { vm.postStsTokenFail.value != null }
        assertEquals("请先登录", vm.postStsTokenFail.value)
    }
}
