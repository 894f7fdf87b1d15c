/*
 * Defines the callbacks a platform adapter uses to answer the game: SDK init done, the version
 * check result, and app events (the waiting view, login and payment results). GameActivity
 * implements all three.
 */
package com.nuclear.gjwow;

import com.nuclear.PlatformAndGameInfo;

/** The callbacks through which a platform adapter answers the game. */
public class GameInterface
{
	public interface IPlatformSDKStateCallback
	{
		void notifyInitPlatformSDKComplete();
	}

	public interface IGameUpdateStateCallback
	{
		void notifyVersionCheckResult(PlatformAndGameInfo.VersionInfo version_info);
	}

	public interface IGameAppStateCallback
	{
		void showWaitingViewImp(boolean show, int progress, String text);

		void notifyLoginResut(PlatformAndGameInfo.LoginInfo login_info);

		void notifyPayRechargeResult(PlatformAndGameInfo.PayInfo pay_info);
	}
}
