/*
 * Connects the game's login, payment, version check and exit flows to the common SDK through one
 * lazily created singleton. init configures the SDK and registers a single callback object, whose
 * handlers parse JSON results and either pass a login straight to onLoginCallback or cache it in
 * mLoginParamObject until callLogin asks for it. The flags autoLogin, isCallLogin and isLogouted
 * decide which of those paths a login takes, and whether callLogin opens the relogin view instead.
 * A payment needs setPlayInfo first; its result comes back through mHandler, which shows a toast
 * and reports pay_info to the game. unInit releases the SDK and drops the singleton, so the next
 * getInstance builds a fresh, uninitialised instance.
 */
package com.game.sanguojindutiao.platform.kkkwan;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import cn.kkk.commonsdk.CommonSdkManger;
import cn.kkk.commonsdk.api.CommonSdkCallBack;
import cn.kkk.commonsdk.entry.CommonSdkChargeInfo;
import cn.kkk.commonsdk.entry.CommonSdkExtendData;
import cn.kkk.commonsdk.entry.CommonSdkInitInfo;

import com.nuclear.IGameActivity;
import com.nuclear.IPlatformLoginAndPay;
import com.nuclear.PlatformAndGameInfo;
import com.nuclear.gjwow.GameActivity;
import com.nuclear.gjwow.GameInterface;

import java.util.UUID;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.json.JSONException;
import org.json.JSONObject;

public class Platform implements IPlatformLoginAndPay
{
	/**
	 * Log tag for the errors written by callPayRecharge.
	 */
	private static final String TAG = Platform.class.getSimpleName();

	// ================================平台SDK相关================================

	private static Platform sInstance = null;

	/**
	 * Game host whose requestDestroy ends the game after the SDK exit view closes; cleared by
	 * unInit.
	 */
	private IGameActivity mGameActivity;

	/**
	 * Told once SDK init finishes with result 0 or 1, so the game can go on starting up.
	 */
	private GameInterface.IPlatformSDKStateCallback mPlatformSDKStateCallback;

	/**
	 * Receives the version check result pushed by notifyVersionUpateInfo.
	 */
	private GameInterface.IGameUpdateStateCallback mGameUpdateStateCallback;

	/**
	 * Receives login and payment results and drives the waiting view; the SDK callbacks reach it
	 * through getmCallback3.
	 */
	private GameInterface.IGameAppStateCallback mGameAppStateCallback;

	/**
	 * Activity passed to every SDK call and toast; set in init and nulled by unInit.
	 */
	private Activity game_ctx = null;

	private PlatformAndGameInfo.GameInfo game_info = null;

	private PlatformAndGameInfo.LoginInfo login_info = null;

	private PlatformAndGameInfo.VersionInfo version_info = null;

	/**
	 * Last order given to callPayRecharge; mHandler marks and reports this object, so a charge
	 * must have been started before the handler runs.
	 */
	private PlatformAndGameInfo.PayInfo pay_info = null;

	/**
	 * Role data from setPlayInfo; callPayRecharge refuses to charge while this is null.
	 */
	private PlatformAndGameInfo.PlayInfo play_info = null;

	/**
	 * Optional extra role data; when null, a charge is sent without these fields.
	 */
	private PlatformAndGameInfo.ExtraPlayInfo extra_play_info = null;

	/**
	 * Set when init reports result 1; while true, every login result is cached rather than
	 * delivered at once.
	 */
	private boolean autoLogin = false;

	/**
	 * Set once callLogin has opened the SDK login view, so the next login result is delivered
	 * directly.
	 */
	private boolean isCallLogin = false;

	/**
	 * Reset on pause; onGameResume reads it but takes no action.
	 */
	private boolean platform_ui_hide = false;
	
	/**
	 * True after a successful onLoginCallback; callLogout clears it for every platform type except
	 * 6, 8, 15 and 16.
	 */
	public boolean isLogined = false;
	
	/**
	 * Set by callLogout for types 6, 8, 15 and 16, so the next callLogin opens the relogin view
	 * instead of the login view.
	 */
	public boolean isLogouted = false;

	private boolean commonReloginLisentener = true;
	
	/**
	 * Login JSON received before the game asked to log in, consumed by callLogin so login finishes
	 * without showing SDK UI. Cleared on relogin, on logout for type 11, and by unInit.
	 */
	private JSONObject mLoginParamObject = null;
	
	private Platform()
	{
	}

	/**
	 * Builds the instance on the first call, and again after unInit has set it back to null.
	 */
	public static Platform getInstance()
	{
		if (sInstance == null)
		{
			sInstance = new Platform();
		}
		return sInstance;
	}

	
	// ================================SDK生命周期================================


	@Override
	public int getPlatformLogoLayoutId()
	{
		return -1;
	}

	/**
	 * Must run before the other methods, since they use game_ctx and game_info. It forces
	 * use_platform_sdk_type and debug_mode to 1 on the caller's GameInfo. An exception during SDK
	 * setup is only printed, so no SDK callback may ever arrive.
	 */
	@Override
	public void init(IGameActivity game_acitivity,
			PlatformAndGameInfo.GameInfo game_info)
	{
		mGameActivity = game_acitivity;
		game_ctx = game_acitivity.getActivity();
		this.game_info = game_info;
		game_info.use_platform_sdk_type = 1;
		game_info.debug_mode = 1;

		try
		{
			CommonSdkInitInfo initInfo = new CommonSdkInitInfo();
			initInfo.setLocation(0);// 悬浮窗显示位置
			initInfo.setLandScape(false);// 非横屏
			initInfo.setRate(10);// 金钱转换比例
			initInfo.setProductName("元宝"); // 商品名称
			// This one callback object handles every SDK event for the rest of the session.
			CommonSdkManger.getInstance().initCommonSdk(game_ctx, initInfo, new CommonSdkCallBack()
			{
				
				@Override
				public void logoutOnFinish(String data, int result)
				{
					System.out.println("enter logoutOnFinish");
				}
				
				@Override
				public void loginOnFinish(String data, int result) {
					// A result other than 0 only hides the waiting view, so the player can press
					// start again.
					if (result == 0) {
						try {
							JSONObject jsonObject = new JSONObject(data);
								 // Delivered at once only when callLogin opened the view and init
								 // did not report auto login. For example, if init returned 1,
								 // autoLogin is true, and every later login is cached for
								 // callLogin to use.
								 if (!Platform.this.autoLogin && Platform.this.isCallLogin) {
									 Platform.getInstance().onLoginCallback(jsonObject);
								 }
								 else
								 {
									 // 尚未请求登录，先保存登录信息
									 Platform.this.mLoginParamObject = jsonObject;
								 }
							
						} catch (JSONException e) {
							e.printStackTrace();
						}
					} else {
						Platform.getInstance().getmCallback3().showWaitingViewImp(false, -1, "");
					}
				}

				@Override
				public void initOnFinish(String data, int result)
				{
					System.out.println(data);
					// Results 0 and 1 both count as a successful init, and 1 also marks auto
					// login; any other result restarts the game.
					if (result == 1){
						Platform.this.autoLogin = true;
					}
					if ((result == 0) || (result == 1)) {
						try {
							JSONObject jsonObject = new JSONObject(data);
							int code = jsonObject.getInt("statusCode");
							// A statusCode of 0 means the init payload already carries login data,
							// so it is cached for callLogin.
							if (code == 0) {
								Platform.this.mLoginParamObject = jsonObject;
							}
							else
							{
								Platform.getInstance().getmCallback3().showWaitingViewImp(false, -1, "");
								Platform.getInstance().showDesc("登陆失败，请点击开始游戏重新登录");
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
						// Runs even if the JSON failed to parse, so the game still continues
						// startup.
						Platform.getInstance().mPlatformSDKStateCallback.notifyInitPlatformSDKComplete();
					}
					else
					{
						GameActivity.requestRestart();
					}
				}
				
				@Override
				public void getAdultOnFinish(String data, int result) {
					
				}

				// Result 0 always destroys the game; on platform type 2, result 2 does too; any
				// other result leaves the game running.
				@Override
				public void exitViewOnFinish(String data, int result)
				{
					int type = Platform.getInstance().getGameInfo().platform_type;
					
					if (result == 0) {
						Platform.getInstance().mGameActivity.requestDestroy();
					}
					else if (type == 2) {
						if (result == 2) {
							Platform.getInstance().mGameActivity.requestDestroy();
						}
					}
				}
				
				// Only result 0 is parsed; its statusCode becomes msg.what for mHandler. Any other
				// result reports nothing back to the game.
				@Override
				public void chargeOnFinish(String data, int result)
				{
					if (result == 0) {
						try {
							JSONObject jsonObject = new JSONObject(data);
							int code = jsonObject.getInt("statusCode");
							
							Message msg = new Message();
							msg.what = code;
							Platform.getInstance().mHandler.sendMessage(msg);
							
						} catch (JSONException e) {
							e.printStackTrace();
						}
						
					}
				}
				
				// Releases the SDK and requests a restart, then relaunches the package's launch
				// activity with CLEAR_TOP.
				@Override
				public void ReloginOnFinish(String data, int result)
				{
					CommonSdkManger.getInstance().DoRelease(game_ctx);
					GameActivity.requestRestart();

					Intent intent = game_ctx.getBaseContext()
							.getPackageManager()
							.getLaunchIntentForPackage(game_ctx.getPackageName());
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					game_ctx.startActivity(intent);
				}
			});
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	
	/**
	 * DoRelease runs before game_ctx is nulled because it needs the context. After this, SDK
	 * callbacks that call getInstance get a new instance whose fields are all null.
	 */
	@Override
	public void unInit()
	{
		mGameActivity = null;
		mPlatformSDKStateCallback = null;
		mGameUpdateStateCallback = null;
		setmCallback3(null);
		CommonSdkManger.getInstance().DoRelease(game_ctx);

		game_ctx = null;
		game_info = null;
		login_info = null;
		version_info = null;
		pay_info = null;
		play_info = null;
		extra_play_info = null;
		mLoginParamObject = null;
		sInstance = null;
	}
	

	public PlatformAndGameInfo.ExtraPlayInfo getExtraPlayInfo() {
		return extra_play_info;
	}

	@Override
	public PlatformAndGameInfo.GameInfo getGameInfo()
	{
		return game_info;
	}

	/**
	 * On statusCode 0, builds LoginInfo with uid and nick name set to the platform short name plus
	 * userId, e.g. prefix "ab" and userId "123" give "ab123", and uses the timestamp as the
	 * session. Code 2 on type 1 opens the exit view, code 3 on type 4 restarts, and other codes
	 * hide the waiting view and show a toast. A JSON error is ignored and leaves the waiting view
	 * as it is.
	 */
	private void onLoginCallback(JSONObject jsonObject){
		System.out.println("进来onLoginCallback");
		try {
			int code = jsonObject.getInt("statusCode");
			if (code == 0) {
				System.out.println("onLoginCallback:登录成功 ");
				
				String useName = jsonObject.getString("userName");
				String userId = jsonObject.getString("userId");
				String timestamp = jsonObject.getString("timestamp");

				PlatformAndGameInfo.GameInfo info = Platform.getInstance().getGameInfo();
				String str = PlatformAndGameInfo.getPlatformShort(info.platform_type);

				PlatformAndGameInfo.LoginInfo login_info = new PlatformAndGameInfo.LoginInfo();
				login_info.login_result = 0;
				login_info.account_uid_str = str + userId;
				login_info.account_uid = userId;
				login_info.account_user_name = useName;
				login_info.login_session = timestamp;
				login_info.account_nick_name = str + userId;
				Platform.getInstance().notifyLoginResult(login_info);
				Platform.getInstance().isLogined = true;
				System.out.println("onLoginCallback:登录成功后后 ");
				
				return ;
			} else {
				if ((code == 2)  && (Platform.getInstance().getGameInfo().platform_type == 1)) {
					Platform.getInstance().onGameExit();
					return ;
				}
				else if ((code == 3)  && (Platform.getInstance().getGameInfo().platform_type == 4)) {
					GameActivity.requestRestart();
					return ;
				}
				Platform.getInstance().getmCallback3().showWaitingViewImp(false, -1, "");
				Platform.getInstance().showDesc("登陆失败，请点击开始游戏重新登录");
				
				
			}
		} catch (JSONException e) {
			// 解析JSON出错，不做处理
		}
	}
	
	/**
	 * Takes one of three paths: relogin after a logout that set isLogouted, finishing from the
	 * cached JSON, or opening the SDK login view and waiting for loginOnFinish.
	 */
	@Override
	public void callLogin()
	{
		GameInterface.IGameAppStateCallback callback = getmCallback3();

		if (Platform.this.isLogouted) {
			callback.showWaitingViewImp(true, -1, "正在重新登录");
			CommonSdkManger.getInstance().showReLogionView(game_ctx, null);
			Platform.this.isLogouted = false;
			// Drops any cached login so the result of the relogin is not mixed with the old
			// account's.
			Platform.this.mLoginParamObject = null;
		}
		else
		{
			if (Platform.this.mLoginParamObject != null) {
				// 如果已经得到登录信息则直接返回
				onLoginCallback(Platform.this.mLoginParamObject);
			}
			else{
				// 平台类型11不显示loading
				if (Platform.getInstance().getGameInfo().platform_type != 11) {
					callback.showWaitingViewImp(true, -1, "正在登录");
				}
				// 否则启动SDK登录界面，等回调后再关闭loading进度条
				CommonSdkManger.getInstance().showLoginView(game_ctx,null);
				// Set after the view opens so loginOnFinish delivers the result instead of caching
				// it.
				Platform.this.isCallLogin = true;
			}
			
		}
	}
	
	/**
	 * Shows a short toast on the game activity; like any Toast, it must be called from a thread
	 * that has a Looper.
	 */
	public void showDesc(String desc) {

		Toast.makeText(Platform.getInstance().game_ctx, desc,
				Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * Forwards the role data to the SDK right away; called each time setPlayInfo runs.
	 */
	protected void sendExtData(PlatformAndGameInfo.PlayInfo playInfo) {
		CommonSdkExtendData extendData = new CommonSdkExtendData();
		extendData.setRoleId(playInfo.roleId);
		
		extendData.setRoleName(playInfo.roleName);
		extendData.setRoleLevel(playInfo.roleLevel);
		extendData.setServceId(playInfo.serverId);
		extendData.setServceName(playInfo.serverName);
		extendData.setVipLevel(playInfo.vipLevel);
		extendData.setUserMoney(playInfo.userMoney);
		CommonSdkManger.getInstance().sendExtendData(game_ctx, extendData);
	}

	/**
	 * Server id comes from native code and the server name from the stored "serverName" key, which
	 * defaults to an empty string. The data is stored for later charges and also sent to the SDK.
	 */
	public static void setPlayInfo(String roleId, String roleName,
			String roleLevel, String vipLevel, String userMoney) {
		PlatformAndGameInfo.PlayInfo play_info = new PlatformAndGameInfo.PlayInfo();
		
		play_info.roleId = roleId;
		play_info.roleName = roleName;
		play_info.roleLevel = roleLevel;
		play_info.vipLevel = vipLevel;
		play_info.userMoney = userMoney;
		play_info.serverId = "" + Cocos2dxHelper.nativeGetServerId();
		play_info.serverName = Cocos2dxHelper.getStringForKey("serverName", "");

		Platform.getInstance().play_info = play_info;
		
		Platform.getInstance().sendExtData(play_info);
		
	}

	/**
	 * An empty guild name is sent as "none".
	 */
	public static void setExtraPlayInfo(String roleLevel, String sum,
			String guildName, String vipLevel) {
		PlatformAndGameInfo.ExtraPlayInfo extra_play_info = new PlatformAndGameInfo.ExtraPlayInfo();
		extra_play_info.roleLevel = roleLevel;
		extra_play_info.sum = sum;
		
		if  (guildName == "" || guildName.equals("")) {
			extra_play_info.guildName = "none";
		}
		else
		{
			extra_play_info.guildName = guildName;	
		}
		
		extra_play_info.vipLevel = vipLevel;

		Platform.getInstance().extra_play_info = extra_play_info;
	}
	
	/**
	 * Passing null clears the stored login without telling the game.
	 */
	@Override
	public void notifyLoginResult(PlatformAndGameInfo.LoginInfo login_result)
	{
		login_info = null;
		login_info = login_result;
		
		if (login_result != null)
			mGameAppStateCallback.notifyLoginResut(login_result);
	}

	@Override
	public PlatformAndGameInfo.LoginInfo getLoginInfo()
	{
		return login_info;
	}

	/**
	 * Logs out of the SDK first. Types 6, 8, 15 and 16 set isLogouted but keep isLogined as it
	 * was; type 11 also drops the cached login JSON; every other type only clears isLogined.
	 */
	@Override
	public void callLogout()
	{
		login_info = null;
		// 退出接口
		CommonSdkManger.getInstance().logOut(game_ctx);
		int type = Platform.getInstance().getGameInfo().platform_type;
		switch (type)
		{
		case 1:
		{
			isLogined = false;
			break;
		}
		case 2:
		{
			isLogined = false;
			break;
		}

		case 3:
		{
			isLogined = false;
			break;
		}
		case 9:
		{
			isLogined = false;
			break;
		}
		case 4:
		{
			isLogined = false;
			break;
		}
		case 5:
		{
			isLogined = false;
			break;
		}
		case 7:
		{
			isLogined = false;
			break;
		}
		case 10:
		{
			isLogined = false;
			break;
		}
		case 6:
		{
			isLogouted = true;
			break;
		}
		case 16:
		{
			isLogouted = true;
			break;
		}
		case 8:
		{
			isLogouted = true;
			break;
		}
		case 15:
		{
			isLogouted = true;
			break;
		}

		case 11:
		{ // 重新登陆时需重新获取登录信息
			isLogined = false;
			mLoginParamObject = null;
			break;
		}

		default:
			isLogined = false;
			break;
		}

	}

	/**
	 * Reports update_info 0 at once without asking the SDK.
	 */
	@Override
	public void callCheckVersionUpate()
	{
		PlatformAndGameInfo.VersionInfo tmpversion_info = new PlatformAndGameInfo.VersionInfo();
		tmpversion_info.update_info = 0;
		Platform.getInstance().notifyVersionUpateInfo(tmpversion_info);
	}

	@Override
	public void notifyVersionUpateInfo(
			PlatformAndGameInfo.VersionInfo version_info)
	{
		this.version_info = null;
		this.version_info = version_info;
		// Passing null clears the stored info without notifying the game.
		if (version_info != null)
			mGameUpdateStateCallback.notifyVersionCheckResult(version_info);
	}

	@Override
	public int callPayRecharge(PlatformAndGameInfo.PayInfo pay_info)
	{
		this.pay_info = null;
		this.pay_info = pay_info;

		CommonSdkChargeInfo chargeInfo = new CommonSdkChargeInfo();

		// The price is sent times 100, rounded: 6.9 is sent as 690. A price that rounds to 0 is
		// refused.
		int amout = Math.round(pay_info.price * 100);
		// No order is sent here, but the method still returns 0.
		if (amout == 0) {
			Log.e(TAG, "充值物品的价格为空");
			Toast.makeText(Platform.getInstance().game_ctx, "获取商品价格失败，请与GM联系", Toast.LENGTH_SHORT)
			.show();

		}
		else
		{

			chargeInfo.setAmount(amout);

			// Role data is required because the server and role fields below come from it.
			if (play_info != null) {

				chargeInfo.setServerId(play_info.serverId);
				chargeInfo.setServerName(play_info.serverName);
				chargeInfo.setRoleId(play_info.roleId);
				chargeInfo.setRoleName(play_info.roleName);
				
				PlatformAndGameInfo.GameInfo gameInfo = Platform.getInstance().getGameInfo();
				
				// Joins role id, role name, product id and platform type with commas, e.g.
				// "r1,n1,p1,3".
				chargeInfo.setCallBackInfo(play_info.roleId + "," + play_info.roleName + "," + pay_info.product_id + "," + gameInfo.platform_type);// 自定义信息
				chargeInfo.setRate(10);
				chargeInfo.setProductName("元宝");
				chargeInfo.setProductId("YOUR_PRODUCT_ID");
				chargeInfo.setCallbackURL("http://pay.game.example/pay/kkkwan/"); // 充值回调地址
				
				// The extra play info is sent only once setExtraPlayInfo has been called.
				PlatformAndGameInfo.ExtraPlayInfo extra = Platform.getInstance().getExtraPlayInfo();
				if (extra != null) {
					chargeInfo.setLastMoney(extra.sum);
					chargeInfo.setRoleLevel(extra.roleLevel);
					chargeInfo.setSociaty(extra.guildName);
					chargeInfo.setVipLevel(extra.vipLevel);
				}
				
				CommonSdkManger.getInstance().showChargeView(game_ctx, chargeInfo);
			}
			else
			{
				Log.e(TAG, "充值时没有预先设置玩家信息");
				Toast.makeText(Platform.getInstance().game_ctx, "获取玩家信息失败，请重新登录游戏", Toast.LENGTH_SHORT)
				.show();
			}
		}

		// Returns 0 on every path, whether or not the charge view was opened.
		return 0;
	}

	@Override
	public void notifyPayRechargeRequestResult(
			PlatformAndGameInfo.PayInfo pay_info)
	{
		mGameAppStateCallback.notifyPayRechargeResult(pay_info);
	}

	@Override
	public void callAccountManage()
	{
	}

	@Override
	public String generateNewOrderSerial()
	{
		// Gives a new random UUID string on each call.
		return UUID.randomUUID().toString();
	}

	@Override
	public void callPlatformFeedback()
	{
	}

	@Override
	public void callPlatformGameBBS()
	{
	}

	@Override
	public void callPlatformSupportThirdShare(
			PlatformAndGameInfo.ShareInfo share_info)
	{
		// Only loads the bitmap from img_path when none was given; nothing is shared.
		if (share_info.bitmap == null)
		{
			share_info.bitmap = BitmapFactory.decodeFile(share_info.img_path);
		}
	}

	@Override
	public void onLoginGame()
	{
	}
	
	@Override
	public void setPlatformSDKStateCallback(
			GameInterface.IPlatformSDKStateCallback callback)
	{
		mPlatformSDKStateCallback = callback;
	}


	@Override
	public void setGameUpdateStateCallback(
			GameInterface.IGameUpdateStateCallback callback)
	{
		mGameUpdateStateCallback = callback;
	}

	@Override
	public void setGameAppStateCallback(
			GameInterface.IGameAppStateCallback callback)
	{
		setmCallback3(callback);
	}

	@Override
	public int isSupportInSDKGameUpdate()
	{
		return 2;
	}

	/**
	 * Created when Platform is constructed, so it runs on that thread's Looper rather than inside
	 * the SDK callback. Status 0 shows a success toast and any other code shows a failure toast.
	 * pay_info.result is set to 1 on both branches, so the outcome shows only in the toast.
	 * pay_info must not be null here.
	 */
	Handler mHandler = new Handler()
	{
		@Override
		public void handleMessage(Message msg)
		{
			String str = "";
			switch (msg.what) {
			case 0:
				str = "购买成功";
				break;

			default:
				str = "购买失败";
				break;
			}
			Platform.getInstance().showDesc(str);
			
			Platform.getInstance().pay_info.result = 1;
			Platform.getInstance().notifyPayRechargeRequestResult(
					Platform.getInstance().pay_info);

			super.handleMessage(msg);
		}
	};

	

	@Override
	public void onGameExit()
	{
		// The exit view's outcome comes back through exitViewOnFinish, which decides whether to
		// destroy the game.
		CommonSdkManger.getInstance().ShowExitView(game_ctx);
	}

	@Override
	public void onGamePause()
	{
		// Only resets the flag; no SDK call is made on pause.
		platform_ui_hide = false;
	}

	@Override
	public void onGameResume()
	{
		if (platform_ui_hide)
		{

		}
	}

	@Override
	public void callToolBar(boolean flag)
	{

	}

	
	@Override
	public boolean isTryUser()
	{
		return false;
	}

	@Override
	public void callBindTryToOkUser()
	{
		
	}

	@Override
	public void receiveGameSvrBindTryToOkUserResult(int code)
	{
		
	}

	/**
	 * Accessor the SDK callbacks use to reach the game's waiting view and login result handler.
	 */
	public GameInterface.IGameAppStateCallback getmCallback3() {
		return mGameAppStateCallback;
	}

	public void setmCallback3(GameInterface.IGameAppStateCallback mGameAppStateCallback) {
		this.mGameAppStateCallback = mGameAppStateCallback;
	}
}
