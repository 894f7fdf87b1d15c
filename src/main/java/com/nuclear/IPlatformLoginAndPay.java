/*
 * Declares what the game needs from a platform adapter: starting and releasing the SDK for an
 * IGameActivity with its GameInfo, login and logout, the version check, payment, account and
 * community views, sharing, and forwarding the activity's pause, resume and exit. Most results
 * come back through the three GameInterface callbacks given to the set methods rather than as
 * return values. GameActivity sets all three callbacks before it calls init.
 */
package com.nuclear;

import com.nuclear.gjwow.GameInterface;

/** What the game asks of a platform adapter: login, payment, role data and the SDK's life cycle. */
public interface IPlatformLoginAndPay
{
	int getPlatformLogoLayoutId();

	/**
	 * GameActivity keeps the same GameInfo object, and its tests change platform_type on it after
	 * init through getGameInfo.
	 */
	void init(IGameActivity game_acitivity, PlatformAndGameInfo.GameInfo game_info);

	void unInit();

	PlatformAndGameInfo.GameInfo getGameInfo();

	void callLogin();

	void notifyLoginResult(PlatformAndGameInfo.LoginInfo login_result);

	PlatformAndGameInfo.LoginInfo getLoginInfo();

	void callLogout();

	void callCheckVersionUpate();

	void notifyVersionUpateInfo(PlatformAndGameInfo.VersionInfo version_info);

	int callPayRecharge(PlatformAndGameInfo.PayInfo pay_info);

	void notifyPayRechargeRequestResult(PlatformAndGameInfo.PayInfo pay_info);

	void callAccountManage();

	String generateNewOrderSerial();

	void callPlatformFeedback();

	void callPlatformGameBBS();

	void callPlatformSupportThirdShare(PlatformAndGameInfo.ShareInfo share_info);

	void onLoginGame();

	void setPlatformSDKStateCallback(GameInterface.IPlatformSDKStateCallback callback);

	void setGameUpdateStateCallback(GameInterface.IGameUpdateStateCallback callback);

	void setGameAppStateCallback(GameInterface.IGameAppStateCallback callback);

	int isSupportInSDKGameUpdate();

	void onGameExit();

	void onGamePause();

	void onGameResume();

	void callToolBar(boolean flag);

	boolean isTryUser();

	void callBindTryToOkUser();

	void receiveGameSvrBindTryToOkUserResult(int code);
}
