/*
 * Meant to receive every touch event of the press-to-speak button through onPressToSpeakTouch: a
 * down starts a MediaRecorder, moves update the hint, and an up either keeps or deletes the file.
 * The recorder, the file and the start time are the state shared between these events; recorder is
 * null whenever nothing is recording.
 */
package com.briteza.siss.message.widget;

import android.content.Context;
import android.media.MediaRecorder;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.briteza.siss.R;

import java.io.File;

/**
 * The hint shown while the press-to-speak button is held: holding records the microphone into an
 * AMR file, releasing hands the file and its length to the callback, sliding up and releasing
 * throws the recording away. Recordings under a second are dropped with a toast.
 */
public class EaseVoiceRecorderView extends TextView {

    private MediaRecorder recorder;
    private File voiceFile;
    private long startTime;

    public EaseVoiceRecorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean onPressToSpeakTouch(View v, MotionEvent event, VoiceRecordCallback callback) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                v.setPressed(true);
                // Returning false on failure means this gesture's later events don't arrive, so no
                // up tries to stop a recorder that never started.
                if (!startRecording()) {
                    v.setPressed(false);
                    Toast.makeText(getContext(), R.string.recording_failed, Toast.LENGTH_SHORT).show();
                    return false;
                }
                setText(R.string.move_up_to_cancel);
                setVisibility(VISIBLE);
                return true;
            case MotionEvent.ACTION_MOVE:
                // The y position is relative to the button, so a negative value means the finger
                // is above its top edge.
                setText(event.getY() < 0 ? R.string.release_to_cancel : R.string.move_up_to_cancel);
                return true;
            case MotionEvent.ACTION_UP:
                v.setPressed(false);
                setVisibility(INVISIBLE);
                if (event.getY() < 0) {
                    discardRecording();
                    return true;
                }
                // Length is whole seconds of wall time, truncated: 1999 ms gives 1 and is kept,
                // while 999 ms gives 0 and is deleted.
                int seconds = stopRecording();
                if (seconds < 1) {
                    discardRecording();
                    Toast.makeText(getContext(), R.string.recording_too_short, Toast.LENGTH_SHORT).show();
                } else if (callback != null) {
                    callback.onVoiceRecordComplete(voiceFile.getAbsolutePath(), seconds);
                }
                return true;
            // Any other action, such as ACTION_CANCEL, stops and deletes the recording; the second
            // stop inside discardRecording returns at once because recorder is already null.
            default:
                v.setPressed(false);
                setVisibility(INVISIBLE);
                stopRecording();
                discardRecording();
                return false;
        }
    }

    private boolean startRecording() {
        voiceFile = new File(getContext().getCacheDir(), "voice_" + System.currentTimeMillis() + ".amr");
        // MediaRecorder needs this order of source, format, encoder, output file, prepare and
        // start; on failure it is released and nulled so later stops find nothing to stop.
        recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(voiceFile.getAbsolutePath());
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            e.printStackTrace();
            recorder.release();
            recorder = null;
            return false;
        }
        startTime = System.currentTimeMillis();
        return true;
    }

    /** Stops the recorder; returns the recording's length in whole seconds (0 if none ran). */
    private int stopRecording() {
        if (recorder == null) {
            return 0;
        }
        try {
            // stop throws a RuntimeException when too little was recorded; catching it lets
            // release still run.
            recorder.stop();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        recorder.release();
        recorder = null;
        return (int) ((System.currentTimeMillis() - startTime) / 1000);
    }

    private void discardRecording() {
        stopRecording();
        if (voiceFile != null && voiceFile.exists()) {
            voiceFile.delete();
        }
    }

    public interface VoiceRecordCallback {
        void onVoiceRecordComplete(String voiceFilePath, int voiceTimeLength);
    }
}
