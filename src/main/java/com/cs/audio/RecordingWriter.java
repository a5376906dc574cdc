/*
 * Streams samples from the recorder's audioRecord into outputFile as 16-bit values for as long as
 * recorder.isRecording stays true, reusing the recorder's shared buffer for each read. When the
 * loop ends it flushes and then closes the stream.
 */
package com.cs.audio;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

class RecordingWriter implements Runnable {
	
	final AudioRecorder recorder;
	final File outputFile;

	RecordingWriter(AudioRecorder recorder, File outputFile) {
		this.recorder = recorder;
		this.outputFile = outputFile;
	}

	public void run() {
		DataOutputStream dos = null;
		try {
			dos = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(outputFile)));
			for (; recorder.isRecording; ) {
				// Only the returned count is written, so a negative error result writes nothing
				// that pass.
				int count = recorder.audioRecord.read(recorder.buffer, 0, recorder.buffer.length);
				for (int i = 0; i < count; i++)
					dos.writeShort(recorder.buffer[i]);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}finally{
			if(dos != null){
				try {
					dos.flush();
				} catch (IOException e) {
					e.printStackTrace();
				} finally {
					// Nested so close still runs when flush throws.
					try {
						dos.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
		}
	}
	
}
