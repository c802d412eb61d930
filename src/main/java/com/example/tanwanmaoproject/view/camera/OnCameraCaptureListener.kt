/*
 * Callbacks through which a camera capture component reports flash changes, focus taps, finished
 * photos and recordings, and errors to its screen.
 */
package com.example.tanwanmaoproject.view.camera

/**
 * What a [Capture] reports to its screen. Paths are absolute file paths.
 */
interface OnCameraCaptureListener {
    fun onToggleSplash(flashMode: String?)

    /** A tap at (x, y) of the preview started focusing there. */
    fun onFocusSuccess(x: Float, y: Float)

    fun onCapturePhoto(path: String?)

    /** A recording ended normally and its file is complete. */
    fun onCaptureRecord(path: String?)

    fun onError(throwable: Throwable?)
}
