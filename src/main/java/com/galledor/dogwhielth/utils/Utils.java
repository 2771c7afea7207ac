/*
 * Static audio helpers that share one AudioManager, one MediaPlayer and one CountDownTimer across
 * the app. initData must run before the volume methods. Each play call cancels any pending timer
 * and releases the previous player before creating a new one, so only one sound plays at a time.
 * The timed variant loops the sound until its timer stops it. Also builds the FAQ list.
 */
package com.galledor.dogwhielth.utils;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.CountDownTimer;

import com.galledor.dogwhielth.R;
import com.galledor.dogwhielth.model.FaqModel;

import java.util.ArrayList;

public class Utils {
    /**
     * Null until initData runs; getMaxVolume and setVolume throw before then.
     */
    private static AudioManager audioManager;

    private static MediaPlayer mediaPlayer;
    private static CountDownTimer countDownTimer;

    public static void initData(Activity activity) {
        audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
    }

    public static int getMaxVolume() {
        return audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    }

    public static void setVolume(int value) {
        // Flags 0 asks the system to show no volume panel.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, value, 0);
    }


    public static void playMusic(Activity activity, int idMusic) {
        // The old timer's onFinish stops whatever player the static field holds, so it must be
        // cancelled before a new player is stored there.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = MediaPlayer.create(activity, idMusic);
        mediaPlayer.start();
    }

    // Loops the sound and stops it after the given number of milliseconds.
    public static void playMusic(Activity activity, int idMusic, int time) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = MediaPlayer.create(activity, idMusic);
        mediaPlayer.setLooping(true);
        // The tick interval equals the duration, so only onFinish matters; e.g. 1500 fires once
        // after 1.5 s.
        countDownTimer = new CountDownTimer(time, time) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                // Reads the field when the timer fires, so it acts on the player current at that
                // moment.
                if (mediaPlayer != null) {
                    mediaPlayer.stop();
                    mediaPlayer.release();
                }
            }
        };
        countDownTimer.start();
        mediaPlayer.start();
    }

    /**
     * Cancels any pending timed stop, then frees the current player.
     */
    public static void releaseMusic() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
    }
    /**
     * Returns a new five-entry list each call, pairing title and description string ids, so
     * callers may change it freely.
     */
    public static ArrayList<FaqModel> getListFaq(){
        ArrayList<FaqModel> list = new ArrayList<>();
        list.add(new FaqModel(R.string.faq_title_1, R.string.faq_des_1));
        list.add(new FaqModel(R.string.faq_title_2, R.string.faq_des_2));
        list.add(new FaqModel(R.string.faq_title_3, R.string.faq_des_3));
        list.add(new FaqModel(R.string.faq_title_4, R.string.faq_des_4));
        list.add(new FaqModel(R.string.faq_title_5, R.string.faq_des_5));
        return  list;
    }
}
