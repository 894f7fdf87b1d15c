/*
 * Drives GameActivity under Robolectric against the kkk SDK manager in this project and checks
 * what the Platform adapter does for each SDK answer and platform type. Answers the SDK posts to
 * the main looper run only when idle() drains it, and tests can also call the SDK's callBack
 * directly. What the game was told is read from GameActivity's log lines, the opened views from
 * the manager's views list, and the waiting view and toasts from Robolectric's shadows. The
 * manager and Platform are singletons across tests, so start clears their leftovers and stop shuts
 * Platform down.
 */
package com.nuclear.gjwow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;

import cn.kkk.commonsdk.CommonSdkManger;
import cn.kkk.commonsdk.api.CommonSdkCallBack;
import cn.kkk.commonsdk.entry.CommonSdkChargeInfo;
import cn.kkk.commonsdk.entry.CommonSdkExtendData;

import com.game.sanguojindutiao.platform.kkkwan.Platform;
import com.nuclear.PlatformAndGameInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest
{
	/**
	 * A single instance serves the whole run, so guestId stays the same across tests.
	 */
	private final CommonSdkManger sdk = CommonSdkManger.getInstance();

	private ActivityController<GameActivity> controller;

	private GameActivity activity;

	@Before
	public void start()
	{
		ShadowLog.clear();
		// views keeps growing across tests, so it is cleared before the new activity starts the
		// SDK.
		sdk.views.clear();
		// setup() runs create, start and resume, so init has been called; the idle() below
		// delivers the init answer, which leads to the version check.
		controller = Robolectric.buildActivity(GameActivity.class).setup();
		activity = controller.get();
		idle();
	}

	@After
	public void stop()
	{
		// A test that restarts the game has already destroyed this activity; a finished but not
		// yet destroyed activity still goes through controller.destroy.
		if (!activity.isDestroyed())
		{
			controller.destroy();
		}
		else
		{
			// a restarted game runs on; shut its Platform down for the next test
			Platform.getInstance().unInit();
		}
	}

	private static Platform platform()
	{
		return Platform.getInstance();
	}

	/** Logs out on this build's type 11, which drops the cached login, then sets the type. */
	private void dropCachedLoginAs(int platformType)
	{
		platform().callLogout();
		// The type changes only after logout, so logout follows the old type's rule and the next
		// callLogin follows the new type's.
		platform().getGameInfo().platform_type = platformType;
		idle();
	}

	private static Dialog waitingView()
	{
		// This gives null when no dialog has been shown, which the type 11 login case checks.
		return ShadowDialog.getLatestDialog();
	}

	private static String toast()
	{
		return ShadowToast.getTextOfLatestToast();
	}

	private static void idle()
	{
		// Runs every task posted to the main looper, including the SDK's queued answers and the
		// recreate posted by requestRestart.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** What the game was told, from the log lines of GameActivity. */
	private static List<String> told()
	{
		List<String> lines = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("GameActivity"))
		{
			lines.add(item.msg);
		}
		return lines;
	}

	@Test
	public void startReachesVersionCheckAndLoginGivesGuestAccount()
	{
		// Start alone reaches the version check with update_info 0. Login then answers at once
		// from the login cached by init, with no view opened and the kkk prefix of type 11.
		assertEquals(List.of("version check: update_info 0"), told());
		platform().callLogin();
		assertEquals("login: result 0, account kkk" + sdk.guestId, told().get(1));
		assertEquals(List.of(), sdk.views);
	}

	@Test
	public void startFailures()
	{
		// a failed init answer hides the waiting view and asks the player to retry
		dropCachedLoginAs(1);
		platform().callLogin();
		// On type 1 with no cached login, this message is shown before the SDK answers.
		assertEquals("正在登录", shadowOf((ProgressDialog) waitingView()).getMessage());
		sdk.callBack.initOnFinish("{\"statusCode\":5}", 0);
		assertFalse(waitingView().isShowing());
		assertEquals("登陆失败，请点击开始游戏重新登录", toast());

		// an init result other than 0 and 1 restarts the game with a new Platform
		Platform before = platform();
		// The idle() runs the recreate posted by requestRestart, and the last log line comes from
		// the new activity's own init.
		sdk.callBack.initOnFinish("", 2);
		idle();
		assertTrue(activity.isDestroyed());
		assertNotSame(before, platform());
		assertEquals("version check: update_info 0", told().get(told().size() - 1));
	}

	@Test
	public void loginWithoutCacheOpensLoginView()
	{
		// type 11: no waiting view
		dropCachedLoginAs(11);
		platform().callLogin();
		assertNull(waitingView());
		// The login view opens at once, but its answer, and so the game's result, arrives only at
		// the idle() below.
		assertEquals(List.of("login"), sdk.views);
		idle();
		assertEquals("login: result 0, account kkk" + sdk.guestId, told().get(1));

		// other types show the waiting view until the answer comes
		dropCachedLoginAs(1);
		platform().callLogin();
		assertTrue(waitingView().isShowing());
		idle();
		assertFalse(waitingView().isShowing());
		// Type 1 has no prefix, so the account is the bare guest id; index 2 follows type 11's
		// result at index 1.
		assertEquals("login: result 0, account " + sdk.guestId, told().get(2));
	}

	@Test
	public void loginFailuresFollowCodeAndPlatformType()
	{
		CommonSdkCallBack game = sdk.callBack;
		dropCachedLoginAs(4);
		platform().callLogin();
		// DoRelease drops the callback the SDK kept, so its queued answers are discarded; game
		// still holds the callback, so only the direct calls below reach the activity.
		sdk.DoRelease(activity); // the test answers for the player
		// Result 1 hides the waiting view whatever the data.
		game.loginOnFinish("", 1);
		assertFalse(waitingView().isShowing());

		// code 2 on type 4 hides the waiting view and toasts
		platform().callLogin();
		game.loginOnFinish("{\"statusCode\":2}", 0);
		assertFalse(waitingView().isShowing());
		assertEquals("登陆失败，请点击开始游戏重新登录", toast());
		// None of these failures told the game a login result; only the start's version check is
		// logged.
		assertEquals(List.of("version check: update_info 0"), told());

		// code 2 on type 1 opens the exit view
		platform().getGameInfo().platform_type = 1;
		game.loginOnFinish("{\"statusCode\":2}", 0);
		// The two login views come from the two callLogin calls on type 4.
		assertEquals(List.of("login", "login", "exit"), sdk.views);

		// code 3 on type 4 restarts
		platform().getGameInfo().platform_type = 4;
		Platform before = platform();
		// With the SDK's answers dropped, idle() here runs only the restart this answer posted.
		game.loginOnFinish("{\"statusCode\":3}", 0);
		idle();
		assertTrue(activity.isDestroyed());
		assertNotSame(before, platform());
	}

	@Test
	public void autoLoginInitOnlyCachesLaterLogins()
	{
		dropCachedLoginAs(11);
		// After an init with result 1, the first callLogin tells the game nothing even after
		// idle(). The second answers at once, at the log index saved in told.
		sdk.callBack.initOnFinish("{\"statusCode\":1}", 1);
		int told = told().size();
		platform().callLogin();
		idle();
		assertEquals(told, told().size());
		platform().callLogin();
		assertEquals("login: result 0, account kkk" + sdk.guestId, told().get(told));
	}

	@Test
	public void logoutKeepsCacheOnOtherTypes()
	{
		platform().getGameInfo().platform_type = 1;
		platform().callLogout();
		platform().callLogin();
		// On type 1, logout keeps the login from init, so this result comes without idle() or a
		// login view.
		assertEquals("login: result 0, account " + sdk.guestId, told().get(1));
		assertEquals(List.of(), sdk.views);
	}

	@Test
	public void logoutOnType6ReloginsThroughSdkAndRestarts()
	{
		platform().getGameInfo().platform_type = 6;
		platform().callLogout();
		platform().callLogin();
		// On type 6, login after logout shows this relogin message and opens the SDK's relogin
		// view.
		assertEquals("正在重新登录", shadowOf((ProgressDialog) waitingView()).getMessage());
		assertEquals(List.of("relogin"), sdk.views);

		Platform before = platform();
		idle();
		// The relogin answer, delivered at idle(), starts GameActivity again with
		// FLAG_ACTIVITY_CLEAR_TOP and destroys this one. The new Platform is back at type 11, set
		// by the new onCreate.
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(GameActivity.class.getName(), started.getComponent().getClassName());
		assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
		assertTrue(activity.isDestroyed());
		assertNotSame(before, platform());
		assertEquals(11, platform().getGameInfo().platform_type);
	}

	@Test
	public void payWithRoleDataOpensChargeViewAndReportsResult()
	{
		// Server id and name come from the engine helper, not from setPlayInfo's arguments, and
		// end up in the role's server fields.
		Cocos2dxHelper.setServerId(7);
		Cocos2dxHelper.setStringForKey("serverName", "S7");
		Platform.setPlayInfo("r1", "Zhao", "10", "2", "500");
		CommonSdkExtendData role = sdk.extendData;
		// setPlayInfo sends the role data to the SDK at once, in its argument order followed by
		// server id and name.
		assertEquals(List.of("r1", "Zhao", "10", "2", "500", "7", "S7"), List.of(role.roleId,
				role.roleName, role.roleLevel, role.vipLevel, role.userMoney, role.servceId, role.servceName));
		PlatformAndGameInfo.PayInfo pay = new PlatformAndGameInfo.PayInfo();
		pay.price = 6.9f;
		pay.product_id = "p1";
		// no extra play info yet: the charge view opens all the same
		platform().callPayRecharge(pay);
		assertEquals(List.of("charge"), sdk.views);

		Platform.setExtraPlayInfo("10", "500", "", "2");
		platform().callPayRecharge(pay);
		CommonSdkChargeInfo charge = sdk.chargeInfo;
		// 6.9 becomes 690, the price times 100 as an int. callBackInfo joins role id, role name,
		// product id and platform type with commas, and the empty guild name is sent as none.
		assertEquals(690, charge.amount);
		assertEquals("r1,Zhao,p1,11", charge.callBackInfo);
		assertEquals("none", charge.sociaty);
		assertEquals(List.of("7", "S7", "500", "10", "2"), List.of(charge.serverId,
				charge.serverName, charge.lastMoney, charge.roleLevel, charge.vipLevel));

		idle();
		// The SDK answered both charges with statusCode 1, which reaches the game as result 1 with
		// a failure toast; a direct answer with statusCode 0 gives the success toast.
		assertEquals("购买失败", toast());
		assertEquals("pay: product p1, result 1", told().get(1));
		sdk.callBack.chargeOnFinish("{\"statusCode\":0}", 0);
		idle();
		assertEquals("购买成功", toast());
	}

	@Test
	public void payRefusedWithoutPriceOrRoleData()
	{
		PlatformAndGameInfo.PayInfo pay = new PlatformAndGameInfo.PayInfo();
		pay.price = 6;
		platform().callPayRecharge(pay);
		// Role data is checked before the price: without it the price is not looked at, and with
		// it a price of 0 is refused. Neither case opens the charge view.
		assertEquals("获取玩家信息失败，请重新登录游戏", toast());

		Platform.setPlayInfo("r1", "Zhao", "10", "2", "500");
		pay.price = 0;
		platform().callPayRecharge(pay);
		assertEquals("获取商品价格失败，请与GM联系", toast());
		assertEquals(List.of(), sdk.views);
	}

	@Test
	public void backOpensExitViewAndAnswerFinishes()
	{
		activity.onBackPressed();
		assertEquals(List.of("exit"), sdk.views);
		// answer 2 finishes only on type 2
		sdk.callBack.exitViewOnFinish("", 2);
		// On type 11, answer 2 leaves the activity running; the SDK's own queued answer has not
		// run, since no idle() came first.
		assertFalse(activity.isFinishing());
		platform().getGameInfo().platform_type = 2;
		sdk.callBack.exitViewOnFinish("", 2);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void backAnswer0Finishes()
	{
		activity.onBackPressed();
		// The SDK's exit answer 0 arrives at idle() and finishes the activity.
		idle();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void shutDownReleasesSdkAndPlatform()
	{
		Platform before = platform();
		controller.destroy();
		// onDestroy's unInit releases the SDK, which drops its callback, and the next getInstance
		// builds a new Platform.
		assertNull(sdk.callBack);
		assertNotSame(before, platform());
	}

	@Test
	public void orderSerialsDiffer()
	{
		assertNotEquals(platform().generateNewOrderSerial(), platform().generateNewOrderSerial());
	}

	@Test
	public void shareLoadsBitmapFromPath() throws Exception
	{
		File file = File.createTempFile("share", ".png");
		try (FileOutputStream out = new FileOutputStream(file))
		{
			// A 3x2 PNG is written to a temp file; sharing with only img_path set fills in bitmap
			// by loading that file.
			Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		PlatformAndGameInfo.ShareInfo share = new PlatformAndGameInfo.ShareInfo();
		share.img_path = file.getPath();
		platform().callPlatformSupportThirdShare(share);
		assertEquals(3, share.bitmap.getWidth());
		assertEquals(2, share.bitmap.getHeight());
	}
}
