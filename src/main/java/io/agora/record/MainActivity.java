/*
 * Toggles screen recording from a Unity player activity through a bound RecordService. onCreate
 * starts and binds the service, and on connection the service receives the display's width, height
 * and density. startRecord stops a running recording, or else asks the user for screen capture
 * permission. The granted MediaProjection reaches the service in onActivityResult, or in
 * onServiceConnected when the binding has not yet connected. recordService stays null until that
 * connection arrives, and mediaProjection is the state shared by the two paths.
 */
package io.agora.record;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Bundle;
import android.os.IBinder;
import android.util.DisplayMetrics;

import com.unity3d.player.UnityPlayerActivity;

public class MainActivity extends UnityPlayerActivity {

    /**
     * onActivityResult compares against this code to pick out the capture-permission result
     * requested by startRecord.
     */
    private static final int RECORD_REQUEST_CODE = 101;
    private static final int STORAGE_REQUEST_CODE = 102;
    private static final int AUDIO_REQUEST_CODE = 103;

    private MediaProjectionManager projectionManager;

    private MediaProjection mediaProjection;

    private RecordService recordService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starting the service as well as binding it keeps it alive after onDestroy unbinds, until
        // it is stopped.
        Intent service = new Intent(this,RecordService.class);
        startService(service);
        projectionManager = (MediaProjectionManager) getSystemService(MEDIA_PROJECTION_SERVICE);
        Intent intent = new Intent(this,RecordService.class);
        // The binding connects asynchronously, so recordService is null until onServiceConnected
        // runs.
        bindService(intent,connection, Context.BIND_AUTO_CREATE);
    }

    private ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            DisplayMetrics metrics = new DisplayMetrics();
            MainActivity.this.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            RecordService.RecordBinder binder = (RecordService.RecordBinder) service;
            recordService = binder.getRecordService();
            // Full-screen pixel size and dpi, for example 1080 by 1920 at 420, are passed so the
            // service can size its capture to the display.
            recordService.setConfig(metrics.widthPixels, metrics.heightPixels, metrics.densityDpi);
            // A capture allowed before this binding connected starts recording now.
            if (mediaProjection != null && !recordService.isRunning()) {
                recordService.setMediaProject(mediaProjection);
                recordService.startRecord();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };

    /**
     * Acts as a toggle: a running recording is stopped, and otherwise the system
     * capture-permission dialog is shown.
     */
    public void startRecord() {
        if (recordService.isRunning()) {
            recordService.stopRecord();
        } else {
            Intent captureIntent = projectionManager.createScreenCaptureIntent();
           startActivityForResult(captureIntent, RECORD_REQUEST_CODE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbindService(connection);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A denied or cancelled request leaves mediaProjection unchanged and starts nothing.
        if (requestCode == RECORD_REQUEST_CODE && resultCode == RESULT_OK) {
            mediaProjection = projectionManager.getMediaProjection(resultCode, data);
            // The projection must reach the service before startRecord is called. Without a
            // binding yet, onServiceConnected starts it.
            if (recordService == null) return;
            recordService.setMediaProject(mediaProjection);
            recordService.startRecord();
        }

    }
}
