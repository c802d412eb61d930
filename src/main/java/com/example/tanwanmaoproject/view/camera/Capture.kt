/*
 * Drives one Camera2 device for preview and video recording. A ready texture or captureRecordStart
 * calls openCamera; onOpened stores the device and calls startSession. startSession builds one
 * capture session over the preview surface and, while recording is set, a MediaRecorder surface,
 * and it starts the recorder once the session is configured. captureRecordEnd stops and releases
 * the recorder and rebuilds a preview-only session. cameraDevice, session, requestBuilder and
 * mediaRecorder are shared by these steps, and errors go to the listener instead of being thrown.
 */
package com.example.tanwanmaoproject.view.camera

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.params.MeteringRectangle
import android.media.MediaRecorder
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.Size
import android.view.MotionEvent
import android.view.Surface
import android.view.TextureView
import androidx.core.content.ContextCompat
import java.io.File

/**
 * Records video with Camera2 into the app's Movies folder, previewing on [textureView] while it is
 * available. The camera opens when the preview is ready, or when a recording starts first. Every
 * callback runs on the main thread.
 */
class Capture(private val textureView: AutoFitTextureView) {
    private val context: Context = textureView.context
    private val cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
    private val mainHandler = Handler(Looper.getMainLooper())
    private var listener: OnCameraCaptureListener? = null

    /**
     * Starts at the back lens; switchCamera flips it.
     */
    private var lensFacing = CameraCharacteristics.LENS_FACING_BACK
    private var sensorOrientation = 0
    /**
     * The active pixel array, used as the coordinate space for focus regions.
     */
    private var sensorArea: Rect? = null
    /**
     * The size used when the camera lists no recorder sizes; openCamera replaces it with
     * chooseVideoSize's pick.
     */
    private var videoSize = Size(1280, 720)
    private var cameraDevice: CameraDevice? = null
    /**
     * True while an openCamera request is pending, so a second caller does not open the camera
     * again before onOpened.
     */
    private var opening = false
    private var session: CameraCaptureSession? = null
    /**
     * The builder of the running request, kept so focus can change it without losing its targets.
     */
    private var requestBuilder: CaptureRequest.Builder? = null

    private var mediaRecorder: MediaRecorder? = null
    private var videoFile: File? = null
    /** Set from captureRecordStart until the recording ends; the next session then records. */
    private var recording = false
    /**
     * Rotation passed to captureRecordStart, read by prepareRecorder for the orientation hint.
     */
    private var deviceOrientation = 0

    init {
        textureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
                val camera = cameraDevice
                // If recording already opened the camera, the session is rebuilt to add the now
                // ready preview surface.
                if (camera == null) openCamera() else startSession(camera)
            }

            override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
            }

            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                closeCamera()
                // true lets TextureView release the SurfaceTexture itself.
                return true
            }

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
            }
        }
        // Every touch is consumed; only the lift at the end of a tap focuses, and performClick
        // keeps click accessibility events.
        textureView.setOnTouchListener { view, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                focus(event.x, event.y)
                view.performClick()
            }
            true
        }
    }

    fun setOnCameraCaptureListener(listener: OnCameraCaptureListener) {
        this.listener = listener
    }

    /**
     * Turns to the other lens (the first call picks the front one) and reopens the camera if it
     * was open or the preview is ready.
     */
    fun switchCamera() {
        lensFacing = if (lensFacing == CameraCharacteristics.LENS_FACING_FRONT) {
            CameraCharacteristics.LENS_FACING_BACK
        } else {
            CameraCharacteristics.LENS_FACING_FRONT
        }
        // With the camera closed and no preview, only lensFacing changes, and the next openCamera
        // uses it.
        if (cameraDevice != null || textureView.isAvailable) {
            closeCamera()
            openCamera()
        }
    }

    /**
     * Starts recording; [orientation] is the device's rotation in degrees, used so the video
     * plays upright.
     */
    fun captureRecordStart(orientation: Int, context: Context) {
        // A second start while recording is ignored, so the running file is not replaced.
        if (recording) return
        recording = true
        deviceOrientation = orientation
        val camera = cameraDevice
        // Either path reaches startSession with recording set, and there the recorder is prepared.
        if (camera == null) openCamera() else startSession(camera)
    }

    /** Ends the recording and reports its file; the preview goes on. */
    fun captureRecordEnd() {
        recording = false
        // With no recorder prepared yet, clearing the flag is all that happens and no file is
        // reported.
        val recorder = mediaRecorder ?: return
        var file = videoFile
        try {
            // MediaRecorder.stop throws RuntimeException when no valid data was recorded.
            recorder.stop()
        } catch (e: RuntimeException) {
            // Stopped before any frame was written: there is no video.
            file?.delete()
            file = null
            listener?.onError(e)
        }
        recorder.release()
        mediaRecorder = null
        videoFile = null
        // recording is now false, so the new session is preview only and replaces the one feeding
        // the released recorder.
        cameraDevice?.let { startSession(it) }
        file?.let { listener?.onCaptureRecord(it.absolutePath) }
    }

    /** Drops the recording without reporting it, deletes its file and closes the camera. */
    fun captureRecordFailed() {
        recording = false
        mediaRecorder?.let {
            try {
                // A failed stop is ignored here because the file is deleted anyway.
                it.stop()
            } catch (e: RuntimeException) {
            }
            it.release()
        }
        mediaRecorder = null
        videoFile?.delete()
        videoFile = null
        // Unlike captureRecordEnd, this closes the camera; it opens again only through a new
        // texture, switchCamera or captureRecordStart.
        closeCamera()
    }

    private fun cameraId(): String? {
        val ids = cameraManager.cameraIdList
        // The first camera facing lensFacing, else the first camera of any kind; null only when
        // the device lists none.
        return ids.firstOrNull {
            cameraManager.getCameraCharacteristics(it).get(CameraCharacteristics.LENS_FACING) == lensFacing
        } ?: ids.firstOrNull()
    }

    @SuppressLint("MissingPermission")
    private fun openCamera() {
        // Returns while an open is pending or done, so repeated triggers open only one device.
        if (opening || cameraDevice != null) return
        // Checked first because CameraManager.openCamera throws SecurityException without the
        // permission.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            listener?.onError(SecurityException("没有相机权限"))
            return
        }
        try {
            val id = cameraId()
            if (id == null) {
                listener?.onError(IllegalStateException("没有可用的摄像头"))
                return
            }
            val characteristics = cameraManager.getCameraCharacteristics(id)
            sensorOrientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION) ?: 0
            sensorArea = characteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE)
            // A null from chooseVideoSize keeps the previous size.
            chooseVideoSize(characteristics)?.let { videoSize = it }
            // The sensor is landscape, the screen portrait: the preview shows it turned.
            textureView.setAspectRatio(videoSize.height, videoSize.width)
            // Set before the call so re-entrant triggers return early; every callback below clears
            // it.
            opening = true
            cameraManager.openCamera(id, object : CameraDevice.StateCallback() {
                override fun onOpened(camera: CameraDevice) {
                    opening = false
                    cameraDevice = camera
                    // recording decides there whether this first session also records.
                    startSession(camera)
                }

                override fun onDisconnected(camera: CameraDevice) {
                    // A disconnect drops the device quietly; no error reaches the listener.
                    opening = false
                    camera.close()
                    cameraDevice = null
                }

                override fun onError(camera: CameraDevice, error: Int) {
                    opening = false
                    camera.close()
                    cameraDevice = null
                    listener?.onError(IllegalStateException("相机打开失败: $error"))
                }
            }, mainHandler)
        } catch (e: CameraAccessException) {
            opening = false
            listener?.onError(e)
        }
    }

    /** The largest 16:9 size up to 1080p the camera records, else its first one. */
    private fun chooseVideoSize(characteristics: CameraCharacteristics): Size? {
        // getOutputSizes(MediaRecorder::class.java) lists the sizes a recorder surface accepts; a
        // missing map gives null.
        val sizes = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
            ?.getOutputSizes(MediaRecorder::class.java) ?: return null
        // 16:9 is tested by cross-multiplying: of 3840x2160, 1920x1080, 1280x720 and 640x480, the
        // filter keeps 1920x1080 and 1280x720, and the widest, 1920x1080, is picked.
        return sizes.filter { it.width * 9 == it.height * 16 && it.width <= 1920 }
            .maxByOrNull { it.width } ?: sizes.firstOrNull()
    }

    /**
     * One session for the preview (when the texture is ready) and, while recording, the recorder;
     * the recorder starts once the session is configured.
     */
    private fun startSession(camera: CameraDevice) {
        // The old session is closed first, and its repeating request ends with it.
        session?.close()
        session = null
        val surfaces = ArrayList<Surface>()
        textureView.surfaceTexture?.let {
            // The preview buffer matches videoSize, so both outputs share one size.
            it.setDefaultBufferSize(videoSize.width, videoSize.height)
            surfaces.add(Surface(it))
        }
        var recorder: MediaRecorder? = null
        if (recording) {
            val running = mediaRecorder
            // A recorder already running, as when the texture becomes ready in the middle of a
            // recording, keeps its surface and is not restarted.
            if (running != null) {
                surfaces.add(running.surface)
            } else {
                // prepareRecorder has already reported the failure and cleared recording, so
                // nothing is started.
                recorder = prepareRecorder() ?: return
                surfaces.add(recorder.surface)
            }
        }
        // With no texture and no recording there is nothing to draw to.
        if (surfaces.isEmpty()) return
        try {
            val builder = camera.createCaptureRequest(
                if (recording) CameraDevice.TEMPLATE_RECORD else CameraDevice.TEMPLATE_PREVIEW
            )
            surfaces.forEach { builder.addTarget(it) }
            requestBuilder = builder
            camera.createCaptureSession(surfaces, object : CameraCaptureSession.StateCallback() {
                override fun onConfigured(captureSession: CameraCaptureSession) {
                    // A callback from a camera that has since been closed or replaced is ignored.
                    if (cameraDevice !== camera) return
                    session = captureSession
                    try {
                        captureSession.setRepeatingRequest(builder.build(), null, mainHandler)
                        // recorder is non-null only when it was prepared in this call, and it
                        // starts after the repeating request so that frames reach it.
                        recorder?.start()
                    } catch (e: Exception) {
                        listener?.onError(e)
                    }
                }

                override fun onConfigureFailed(captureSession: CameraCaptureSession) {
                    listener?.onError(IllegalStateException("相机配置失败"))
                }
            }, mainHandler)
        } catch (e: CameraAccessException) {
            listener?.onError(e)
        }
    }

    private fun prepareRecorder(): MediaRecorder? {
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_MOVIES) ?: context.filesDir
        // Named by the current time in milliseconds, so each recording gets its own file.
        val file = File(dir, "VID_" + System.currentTimeMillis() + ".mp4")
        // Android S added the Context constructor; older versions only have the one without
        // arguments.
        val recorder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) MediaRecorder(context) else MediaRecorder()
        try {
            dir.mkdirs()
            file.createNewFile()
            // MediaRecorder requires this order: sources, then output format, then file, size and
            // encoders, then prepare.
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC)
            recorder.setVideoSource(MediaRecorder.VideoSource.SURFACE)
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            recorder.setOutputFile(file.absolutePath)
            // 10 Mbit/s at 30 frames per second.
            recorder.setVideoEncodingBitRate(10_000_000)
            recorder.setVideoFrameRate(30)
            recorder.setVideoSize(videoSize.width, videoSize.height)
            recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264)
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            // The front lens is mirrored, so the device's turn counts the other way.
            recorder.setOrientationHint(
                if (lensFacing == CameraCharacteristics.LENS_FACING_FRONT) {
                    (sensorOrientation - deviceOrientation + 360) % 360
                } else {
                    (sensorOrientation + deviceOrientation) % 360
                }
            )
            // Worked hints for the value set above: the back lens with sensor 90 and device 90
            // gives 180; the front lens with sensor 270 and device 90 gives (270 - 90 + 360) % 360
            // = 180.
            recorder.prepare()
        } catch (e: Exception) {
            recorder.release()
            file.delete()
            // Clearing recording means later sessions run preview only, and deleting the file
            // leaves no empty video behind.
            recording = false
            listener?.onError(e)
            return null
        }
        // Stored only after prepare succeeds, so captureRecordEnd never stops an unprepared
        // recorder.
        mediaRecorder = recorder
        videoFile = file
        return recorder
    }

    /** Focuses on the tapped point of the preview, mapped onto the sensor. */
    private fun focus(x: Float, y: Float) {
        val captureSession = session ?: return
        val builder = requestBuilder ?: return
        val area = sensorArea ?: return
        // A view that has not been laid out yet has no size to map from.
        if (textureView.width == 0 || textureView.height == 0) return
        // The preview is the sensor turned by 90°: the view's y runs along the sensor's x.
        val sensorX = (y / textureView.height * area.width()).toInt()
        val sensorY = ((1 - x / textureView.width) * area.height()).toInt()
        // The focus square spans a tenth of the sensor width: on a 1080 x 1920 view over a 4000 x
        // 3000 array, a tap at (540, 960) gives sensor (2000, 1500) and half 200, so the region
        // runs from (1800, 1300) to (2200, 1700), clamped to the array.
        val half = area.width() / 20
        val region = MeteringRectangle(
            Rect(
                (sensorX - half).coerceIn(0, area.width()), (sensorY - half).coerceIn(0, area.height()),
                (sensorX + half).coerceIn(0, area.width()), (sensorY + half).coerceIn(0, area.height())
            ), MeteringRectangle.METERING_WEIGHT_MAX
        )
        try {
            builder.set(CaptureRequest.CONTROL_AF_REGIONS, arrayOf(region))
            builder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_AUTO)
            // The trigger is sent once as a single capture, then set back to IDLE in the repeating
            // request so it does not fire again on every frame.
            builder.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_START)
            captureSession.capture(builder.build(), null, mainHandler)
            builder.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_IDLE)
            captureSession.setRepeatingRequest(builder.build(), null, mainHandler)
            // Reported once the requests are sent, not when focus has locked.
            listener?.onFocusSuccess(x, y)
        } catch (e: Exception) {
            listener?.onError(e)
        }
    }

    private fun closeCamera() {
        // The session is closed before its device; the recorder and the opening flag are left
        // alone.
        session?.close()
        session = null
        cameraDevice?.close()
        cameraDevice = null
        // With requestBuilder and session null, focus does nothing until a new session exists.
        requestBuilder = null
    }
}
