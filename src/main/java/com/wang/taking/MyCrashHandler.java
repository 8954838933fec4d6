/*
 * Installs a process-wide handler for uncaught exceptions that logs the error and then ends the
 * process. newInstance lazily creates the single instance. init must then run once to store the
 * context, remember the previously installed default handler and register this one in its place.
 * When an exception reaches uncaughtException, handleExample logs it, and only a null throwable is
 * handed back to the earlier handler.
 */
package com.wang.taking;

import android.content.Context;
import android.os.Looper;
import android.util.Log;

/**
 *  用来捕获程序应该出现没有捕获的异常信息
 *
 *  要让它全局可用，以单例模式(static)方式
 */

public class MyCrashHandler implements Thread.UncaughtExceptionHandler {

	//1.单例模式（所有的main里面，只需要进行一次初始化）
	private static MyCrashHandler myCrashHandler;

	private MyCrashHandler() {
	}

	/**
	 * Synchronized so that two threads calling it for the first time cannot each create an
	 * instance.
	 */
	public static synchronized MyCrashHandler newInstance() {
		if (myCrashHandler == null) {
			myCrashHandler = new MyCrashHandler();
		}
		return myCrashHandler;
	}

	//2.全局的上下文
	private Context mContext;
	//4.获取系统默认UncaughtException处理器
	private Thread.UncaughtExceptionHandler mDefaultException;

	public void init(Context context) {
		this.mContext = context;
		// Read before the replacement below so that control can still be passed to the earlier
		// handler.
		mDefaultException = Thread.getDefaultUncaughtExceptionHandler();
		//6.设置捕获异常信息的处理
		Thread.setDefaultUncaughtExceptionHandler(this);
	}

	@Override
	public void uncaughtException(Thread t, Throwable e) {
		//3.判断异常是匹配和处理异常
		if (!handleExample(e) && mDefaultException != null) {
			// Reached only when e is null and an earlier handler exists, because handleExample
			// returns true for any non-null throwable.
			mDefaultException.uncaughtException(t, e);
		} else {
			try {
				// Waits one second after logging before the process is killed; an interruption is
				// printed and then ignored.
				Thread.sleep(1000);
			} catch (InterruptedException e1) {
				e1.printStackTrace();
			}
			//结束进程
			android.os.Process.killProcess(android.os.Process.myPid());
			System.exit(1);

		}
	}

	/**
	 * 边界检测
	 * 作用：有没有这个异常信息
	 */
	private boolean handleExample(Throwable e) {
		if (e == null)
			return false;
		//处理异常信息
		new Thread(() -> {
			// Starts a separate thread that prepares its own Looper and then runs its message
			// loop.
			Looper.prepare();
			Looper.loop();
		}).start();
		Log.e("tag","------------------------------------------------------");
		Log.e("tag","message = "+ e.getMessage());
		Log.e("tag","localizedMessage = "+ e.getLocalizedMessage());
		Log.e("tag","------------------------------------------------------");
		e.printStackTrace();
		Log.e("tag","------------------------------------------------------");
		return true;
	}

}
