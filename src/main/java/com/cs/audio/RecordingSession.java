package com.cs.audio;

import android.os.Environment;

import java.io.File;

/**
 * One recording: start() opens the microphone and writes its samples into a new .pcm file on the
 * external storage; stopAndSave() ends it and gives the file's path, cancel() ends it and deletes
 * the file.
 */
class RecordingSession {

    private AudioRecorder recorder;
    private Thread writer;
    private File file;

    boolean start() {
        File dir = new File(Environment.getExternalStorageDirectory(), "record");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return false;
        }
        file = new File(dir, System.currentTimeMillis() + ".pcm");
        try {
            recorder = new AudioRecorder();
        } catch (RuntimeException e) {
            return false;
        }
        if (!recorder.start()) {
            recorder.release();
            return false;
        }
        writer = new Thread(new RecordingWriter(recorder, file));
        writer.start();
        return true;
    }

    String stopAndSave() {
        finish();
        return file.getAbsolutePath();
    }

    void cancel() {
        finish();
        file.delete();
    }

    private void finish() {
        recorder.stop();
        try {
            writer.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        recorder.release();
    }
}
