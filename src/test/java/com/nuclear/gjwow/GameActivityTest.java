package com.nuclear.gjwow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Log;

import cn.kkk.commonsdk.CommonSdkManger;

import com.game.sanguojindutiao.platform.kkkwan.Platform;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest
{
	private final CommonSdkManger sdk = CommonSdkManger.getInstance();

	private ActivityController<GameActivity> controller;

	private GameActivity activity;

	@Before
	public void start()
	{
		ShadowLog.clear();
		sdk.views.clear();
		controller = Robolectric.buildActivity(GameActivity.class).setup();
		activity = controller.get();
		idle();
	}

	@After
	public void stop()
	{
		if (!activity.isDestroyed())
		{
			controller.destroy();
		}
	}

	private static void idle()
	{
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
		assertEquals(List.of("version check: update_info 0"), told());
		Platform.getInstance().callLogin();
		assertEquals("login: result 0, account kkk" + sdk.guestId, told().get(1));
		assertEquals(List.of(), sdk.views);
	}
}
