/*
 * Runs a 60-second countdown on a background thread, posting the remaining seconds to a TextView
 * through a Handler, then restores the view's clickability and label. The view, handler and
 * context are static, so each constructor call replaces them for every later startTimer.
 */
package com.wang.taking.utils;

import android.content.Context;
import android.os.Handler;
import android.widget.TextView;

import com.wang.taking.R;

public  class TimerUtil {
	private static int  time=60;
	private static volatile boolean running;
	private static TextView tvShow;
	private static Handler handler;
	private static Context context;
	public TimerUtil(Context context,Handler handler,TextView tvShow){
		this.context=context;
		this.handler=handler;
		this.tvShow=tvShow;
	}
	public static void startTimer(){
		tvShow.setClickable(false);
		if (running) {
			return;
		}
		running = true;
		new Thread(new MyTimeTask()).start();
	}
	public static class MyTimeTask implements Runnable {
		@Override
		public void run() {
			while (time>0) {
				time--;
				handler.post(new Runnable() {
					@Override
					public void run() {
						tvShow.setText("剩余"+time+"秒");

					}
				});


				try {
					Thread.sleep(1000);//休眠1000ms

				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
			handler.post(new Runnable() {
				@Override
				public void run() {
					tvShow.setClickable(true);
					tvShow.setText(context.getResources().getString(R.string.get_yzm));
					// running and time reset only when this final post runs, so startTimer calls
					// made before then return early.
					time = 60;
					running = false;
				}
			});
		}
	}
	/**
	 * Example: 45 gives "00:45", 75 gives "01:15", and 3725 gives "01:02:05".
	 */
	public static String getTime(int time){
		return time < 60 ?
				String.format("00:%02d", time % 60)
				:
				time < 3600 ?
						String.format("%02d:%02d", time / 60, time % 60)
						:
						String.format("%02d:%02d:%02d", time / 3600, time % 3600 / 60, time % 60);
	}

}
