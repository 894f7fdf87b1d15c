/*
 * Hosts the game and wires it to the Platform singleton. onCreate registers the activity as all
 * three callbacks, then inits the platform with type 11, and the life-cycle methods forward pause,
 * resume, back and destroy to the platform. When init completes, the activity asks for the version
 * check. Version, login and payment results are written to the log under TAG, which is where the
 * tests read them. sRunning holds the live instance so that requestRestart can recreate it.
 */
package com.nuclear.gjwow;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.game.sanguojindutiao.platform.kkkwan.Platform;
import com.nuclear.IGameActivity;
import com.nuclear.PlatformAndGameInfo;

/**
 * The launcher: joins the game to the kkk platform adapter. The native game that reads the results
 * is not in this project, so they are logged.
 */
public class GameActivity extends Activity implements IGameActivity,
		GameInterface.IPlatformSDKStateCallback, GameInterface.IGameUpdateStateCallback,
		GameInterface.IGameAppStateCallback
{
	private static final String TAG = "GameActivity";

	/**
	 * It is cleared in onDestroy only while it still points at that instance, so an older
	 * instance's destroy never drops a newer one.
	 */
	private static GameActivity sRunning = null;

	private ProgressDialog mWaitingDialog = null;

	/** Restarts the running game once the current callback has finished. */
	public static void requestRestart()
	{
		// Posting lets the callback that asked for the restart return first; sRunning is read only
		// when the post runs, so a game destroyed in between is not recreated.
		new Handler(Looper.getMainLooper()).post(() -> {
			if (sRunning != null)
			{
				sRunning.recreate();
			}
		});
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		sRunning = this;
		PlatformAndGameInfo.GameInfo info = new PlatformAndGameInfo.GameInfo();
		info.platform_type = 11;
		Platform platform = Platform.getInstance();
		// These come before init because init's completion calls back into
		// notifyInitPlatformSDKComplete.
		platform.setPlatformSDKStateCallback(this);
		platform.setGameUpdateStateCallback(this);
		platform.setGameAppStateCallback(this);
		platform.init(this, info);
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		Platform.getInstance().onGamePause();
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		Platform.getInstance().onGameResume();
	}

	@Override
	public void onBackPressed()
	{
		// super is not called, so back alone never finishes the activity; the platform's exit
		// answer decides that.
		Platform.getInstance().onGameExit();
	}

	@Override
	protected void onDestroy()
	{
		// In the tests, after this the SDK's callback is dropped and the next getInstance returns
		// a new Platform.
		Platform.getInstance().unInit();
		if (sRunning == this)
		{
			sRunning = null;
		}
		super.onDestroy();
	}

	@Override
	public Activity getActivity()
	{
		return this;
	}

	@Override
	public void requestDestroy()
	{
		finish();
	}

	@Override
	public void notifyInitPlatformSDKComplete()
	{
		Platform.getInstance().callCheckVersionUpate();
	}

	@Override
	public void notifyVersionCheckResult(PlatformAndGameInfo.VersionInfo version_info)
	{
		Log.i(TAG, "version check: update_info " + version_info.update_info);
	}

	@Override
	public void showWaitingViewImp(boolean show, int progress, String text)
	{
		// progress is ignored. The dialog is built once, cannot be cancelled by the player and is
		// reused for later messages; hiding it before one exists does nothing.
		if (show)
		{
			if (mWaitingDialog == null)
			{
				mWaitingDialog = new ProgressDialog(this);
				mWaitingDialog.setCancelable(false);
			}
			mWaitingDialog.setMessage(text);
			mWaitingDialog.show();
		}
		else if (mWaitingDialog != null)
		{
			mWaitingDialog.dismiss();
		}
	}

	@Override
	public void notifyLoginResut(PlatformAndGameInfo.LoginInfo login_info)
	{
		// This hides a waiting view left open during login before the result is logged.
		showWaitingViewImp(false, -1, "");
		Log.i(TAG, "login: result " + login_info.login_result + ", account " + login_info.account_uid_str);
	}

	@Override
	public void notifyPayRechargeResult(PlatformAndGameInfo.PayInfo pay_info)
	{
		Log.i(TAG, "pay: product " + pay_info.product_id + ", result " + pay_info.result);
	}
}
