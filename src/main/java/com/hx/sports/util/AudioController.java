/*
 * Records microphone audio to MP4 files and plays audio files back, reporting progress and
 * outcomes to one listener as integer event codes. playAsync and startRecordingAsync hand their
 * setup to one background thread, while every listener call arrives through a Handler on the
 * thread that built the object. A self-rescheduling one-second tick emits the recording or playing
 * code while the matching volatile flag is set, and the stop, pause, finish and failure paths
 * cancel it. A recording of at least one second has its path, length and caller data saved to
 * shared preferences.
 */
package com.hx.sports.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@SuppressLint("HandlerLeak")
public class AudioController {
    private MediaRecorder recorder;
    private String recordFileName = null;
    private String recordFilePath = null;
    private long recordStartTime;
    private long recordEndTime;
    public MediaPlayer player;
    /**
     * Volatile because the executor thread, callers and the handler-thread tick all read or write
     * it; playAsync sets it before playback starts so repeat calls are ignored.
     */
    private volatile boolean playing;
    private volatile boolean recording;
    public RecordEventListener listener;

    public int getPlayPosition() {
        if (this.player != null)
            return this.player.getCurrentPosition();
        return 0;
    }

    /**
     * 录制事件回调
     * 1 录制完成，2 录制出错，3 录制时间过短，4 录制中，
     * 5 播放完成，6 播放出错，7 播放中
     */
    public interface RecordEventListener {

        void onRecordEvent(int eventType);
    }

    /**
     * The no-argument constructor binds to the looper of the creating thread, so this object must
     * be built on a looper thread such as the main thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (listener != null) {
                listener.onRecordEvent(msg.what);
            }
        }
    };

    public void pausePlayback() {
        if (player != null && playing) {
            playing = false;
            player.pause();
            handler.removeCallbacks(progressTask);
        }
    }

    public void cancelProgressTick() {
        handler.removeCallbacks(progressTask);
    }

    public void resumePlayback() {
        if (player != null && !playing) {
            playing = true;
            // Removing first keeps a single pending tick, since scheduleProgressTick posts another
            // without checking.
            handler.removeCallbacks(progressTask);
            player.start();
            scheduleProgressTick();
        }
    }

    private Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            // Rescheduling comes first, so the tick keeps running every second until some path
            // removes it, even when neither flag is set.
            scheduleProgressTick();

            if (recording) {
                if (listener != null) {
                    listener.onRecordEvent(4);
                }
            }

            if (playing) {
                if (listener != null) {
                    listener.onRecordEvent(7);
                }
            }
        }
    };

    private ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Names the file after the current millisecond under external storage's SoundRecorder folder
     * and repeats until no regular file has that path; mkdir makes only that one folder level.
     */
    public void createRecordFile() {
        File file = null;
        do {
            File dir = new File(Environment.getExternalStorageDirectory()+ "/SoundRecorder");
            if (!dir.exists()) {
                dir.mkdir();
            }
            recordFileName = "MyRecording_" + System.currentTimeMillis() + ".mp4";
            recordFilePath = Environment.getExternalStorageDirectory().getAbsolutePath();
            recordFilePath += "/SoundRecorder/" + recordFileName;
            file = new File(recordFilePath);
        } while (file.exists() && !file.isDirectory());
    }

    public void startRecordingAsync() {
        executor.submit(new Runnable() {
            @Override
            public void run() {
                releaseRecorder();
                startRecording();
            }
        });
    }

    /**
     * Used when starting a recording fails: clears the flag, cancels the tick and sends event 2.
     */
    private void stopProgressTick() {
        recording = false;
        handler.removeCallbacks(progressTask);
        handler.sendEmptyMessage(2);
    }

    public void scheduleProgressTick() {
        handler.postDelayed(progressTask, 1000);
    }

    public void setOnRecordEventListener(RecordEventListener listener) {
        this.listener = listener;
    }

    private void startRecording() {
        createRecordFile();

        recorder = new MediaRecorder();

        try {
            // MediaRecorder needs source, then output format, then encoder and file settings, then
            // prepare and start; calls out of that order throw IllegalStateException.
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioSamplingRate(44100);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setAudioEncodingBitRate(192000);
            recorder.setOutputFile(recordFilePath);
            recorder.prepare();
            recorder.start();
            // Timing starts only after start() returns, so prepare time does not count toward the
            // one-second minimum.
            recordStartTime = System.currentTimeMillis();
            recording = true;
            scheduleProgressTick();
        } catch (Exception e) {
            e.printStackTrace();
            releaseRecorder();
            stopProgressTick();
        }
    }

    private void startPlayback(String filePath) {
        try {
            releasePlayer();
            player = new MediaPlayer();
            player.setDataSource(filePath);

            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    onPlaybackFinished(true);
                }
            });

            player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    onPlaybackFinished(false);
                    // Returning true marks the error handled, so MediaPlayer does not also call
                    // the completion listener.
                    return true;
                }
            });

            player.setVolume(1.0f, 1.0f);
            player.setLooping(false);
            player.prepare();
            player.start();
            scheduleProgressTick();
        } catch (IOException e) {
            e.printStackTrace();
            onPlaybackFinished(false);
        }
    }

    private void releaseRecorder() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
    }

    private void releasePlayer() {
        if (player != null) {
            // Clearing callbacks first keeps a replaced player from calling onPlaybackFinished,
            // which would tear down the new player held in the field.
            player.setOnCompletionListener(null);
            player.setOnErrorListener(null);
            player.release();
            player = null;
        }
    }

    public boolean isPlaying() {
        return playing;
    }

    public int getElapsedSeconds() {
        return (int) ((System.currentTimeMillis() - recordStartTime) / 1000);
    }

    public void stopRecording(Context context, String extraData) {
        // Cleared first so a tick firing during the stop emits no 4.
        recording = false;
        if (recorder == null) {
            handler.removeCallbacks(progressTask);
            return;
        }
        // Stops a recorder started through startRecordingAsync.
        try {
            // MediaRecorder.stop() throws RuntimeException when no valid data was captured, as
            // when stopped right after start; that is reported as too short.
            recorder.stop();
        } catch (RuntimeException e) {
            handler.removeCallbacks(progressTask);
            releaseRecorder();
            handler.sendEmptyMessage(3);
            return;
        }
        recordEndTime = System.currentTimeMillis();
        // Truncating division: 1500 ms gives 1 and succeeds, 900 ms gives 0 and sends 3.
        int elapsedInSeconds = (int) ((recordEndTime - recordStartTime) / 1000);
        // 最低1秒
        if (elapsedInSeconds >= 1) {
            handler.sendEmptyMessage(1);

            // Mode 0 is MODE_PRIVATE; the stored length is in milliseconds, and apply writes to
            // disk in the background.
            SharedPreferences prefs = context.getSharedPreferences("mUserRecord", 0);
            SharedPreferences.Editor edit = prefs.edit();

            edit.putString("audio_path", recordFilePath);
            edit.putLong("elpased", (recordEndTime - recordStartTime));
            edit.putString("extra_data", extraData);

            edit.apply();

        } else {
            handler.sendEmptyMessage(3);
        }
        handler.removeCallbacks(progressTask);
        releaseRecorder();
    }

    public void playAsync(final String filePath) {
        if (filePath != null && !StringUtils.isEmpty(filePath)) {
            if (playing) {
                return;
            }
            // Set before submitting, so a second call arriving before playback begins is rejected.
            playing = true;
            executor.submit(new Runnable() {
                @Override
                public void run() {
                    startPlayback(filePath);
                }
            });
        }
    }

    /**
     * Runs on the caller's thread and leaves the player prepared at the position but not started,
     * with playing false, so resumePlayback can start it; on a failed load player stays null.
     */
    public void preparePlaybackAt(String filePath, int position) {
        releasePlayer();
        player = new MediaPlayer();

        try {
            player.setDataSource(filePath);
            player.prepare();
            player.seekTo(position);
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    onPlaybackFinished(true);
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            releasePlayer();
        }
    }

    public void seekTo(int progress) {
        if (player != null) {
            handler.removeCallbacks(progressTask);
            player.seekTo(progress);
            // Restarts the tick a full second after the seek.
            scheduleProgressTick();
        }
    }

    public void onPlaybackFinished(boolean success) {
        // Flag and tick are cleared before the event is sent, so the listener sees isPlaying()
        // false and gets no later 7.
        playing = false;

        handler.removeCallbacks(progressTask);

        if (success) {
            handler.sendEmptyMessage(5);
        } else {
            handler.sendEmptyMessage(6);
        }

        if (player != null) {
            player.setOnCompletionListener(null);
            player.setOnErrorListener(null);
            player.stop();
            player.reset();
            player.release();
            player = null;
        }
    }

    public void shutdown() {
        // Interrupts a running start and drops queued ones, but releases no recorder or player;
        // submits after this are rejected by the executor.
        executor.shutdownNow();
    }
}
