/*
 * Bound service that records the screen. A client binds, gets the service through RecordBinder,
 * hands over a MediaProjection and an optional size, then calls startRecord and stopRecord.
 * startRecord prepares a MediaRecorder whose input Surface becomes the target of a virtual display
 * mirroring the screen. stopRecord tears down the recorder, the display and the projection.
 * running guards both methods against repeated calls.
 */
package io.agora.record;

import android.app.Service;
import android.content.Intent;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.MediaRecorder;
import android.media.projection.MediaProjection;
import android.os.Binder;
import android.os.Environment;
import android.os.IBinder;

import java.io.File;
import java.io.IOException;

/**
 * 录屏服务: MediaProjection 把屏幕投到 VirtualDisplay, MediaRecorder 从它的 Surface 录成 mp4,
 * 文件存在应用的 Movies 目录
 */
public class RecordService extends Service {
    private MediaProjection mediaProjection;
    private MediaRecorder mediaRecorder;
    private VirtualDisplay virtualDisplay;
    private boolean running;
    /**
     * Default 720x1280 at 320 dpi, used unless setConfig runs before startRecord.
     */
    private int width = 720;
    private int height = 1280;
    private int dpi = 320;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new RecordBinder();
    }

    public void setMediaProject(MediaProjection project) {
        mediaProjection = project;
    }

    public boolean isRunning() {
        return running;
    }

    public void setConfig(int width, int height, int dpi) {
        this.width = width;
        this.height = height;
        this.dpi = dpi;
    }

    public boolean startRecord() {
        if (mediaProjection == null || running) {
            return false;
        }
        mediaRecorder = new MediaRecorder();
        // MediaRecorder requires this order: source, then output format, then file, size and
        // encoder settings, then prepare.
        mediaRecorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        // Named record_<epoch millis>.mp4, in the app-specific Movies directory.
        mediaRecorder.setOutputFile(new File(getExternalFilesDir(Environment.DIRECTORY_MOVIES), "record_" + System.currentTimeMillis() + ".mp4").getPath());
        mediaRecorder.setVideoSize(width, height);
        mediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
        // 5 * 1024 * 1024 = 5,242,880 bits per second.
        mediaRecorder.setVideoEncodingBitRate(5 * 1024 * 1024);
        mediaRecorder.setVideoFrameRate(30);
        try {
            mediaRecorder.prepare();
        } catch (IOException e) {
            // Failure leaves running false and no recorder in use, so a later startRecord can try
            // again.
            mediaRecorder.release();
            return false;
        }
        // 系统结束投屏 (如用户在通知栏停止) 时一并停止录制
        mediaProjection.registerCallback(new MediaProjection.Callback() {
            @Override
            public void onStop() {
                stopRecord();
            }
        }, null);
        // getSurface is valid only after prepare. The display mirrors the screen into that
        // surface.
        virtualDisplay = mediaProjection.createVirtualDisplay("record", width, height, dpi,
                DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, mediaRecorder.getSurface(), null, null);
        mediaRecorder.start();
        running = true;
        return true;
    }

    public boolean stopRecord() {
        if (!running) {
            return false;
        }
        // Cleared first, so the projection's onStop callback, triggered by mediaProjection.stop
        // below, finds running false and returns at once.
        running = false;
        mediaRecorder.stop();
        mediaRecorder.release();
        virtualDisplay.release();
        // A stopped projection cannot be reused, so another recording needs a new one passed
        // through setMediaProject.
        mediaProjection.stop();
        return true;
    }

    public class RecordBinder extends Binder {
        public RecordService getRecordService() {
            return RecordService.this;
        }
    }
}
