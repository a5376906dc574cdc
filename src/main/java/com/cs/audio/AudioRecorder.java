package com.cs.audio;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

/**
 * The microphone as 16-bit mono PCM at 8 kHz; RecordingWriter reads buffer-sized blocks from
 * audioRecord while isRecording is set.
 */
class AudioRecorder {

    private static final int SAMPLE_RATE = 8000;

    final AudioRecord audioRecord;
    final short[] buffer;
    volatile boolean isRecording;

    AudioRecorder() {
        int size = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT);
        // A negative size is an error code; the recorder is then created with a small buffer and
        // start() reports that it did not initialise.
        size = Math.max(size, 2 * SAMPLE_RATE / 10);
        audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, size);
        buffer = new short[size / 2];
    }

    /** Starts the microphone; false when the device could not be opened. */
    boolean start() {
        if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
            return false;
        }
        audioRecord.startRecording();
        isRecording = audioRecord.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING;
        return isRecording;
    }

    void stop() {
        isRecording = false;
    }

    void release() {
        if (audioRecord.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
            audioRecord.stop();
        }
        audioRecord.release();
    }
}
